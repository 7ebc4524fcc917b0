/*
 * Per-child layout settings for a CoordinatorLayout child, built from XML or from other params.
 * The XML constructor reads the gravity, anchor, keyline, inset and dodge attributes and turns the
 * behavior attribute into a full class name. It builds the behavior by reflection through a
 * per-thread constructor cache, then passes this object to the behavior's
 * onAttachedToLayoutParams. The other constructors take only size and margins from their source,
 * and every field declared here starts at its default with no behavior.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import androidx.coordinatorlayout.R;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    /** Behavior constructors already looked up, per thread and class name. */
    static final ThreadLocal<Map<String, Constructor<CoordinatorBehavior>>> CONSTRUCTORS = new ThreadLocal<>();

    /**
     * Stays null unless the XML constructor built a behavior or a caller assigns one.
     */
    public CoordinatorBehavior behavior;
    public final Rect insetBounds;
    public View anchorView;
    public int anchorGravity;
    public int anchorId;
    public int offsetX;
    public int offsetY;
    public View dodgeView;
    public int dodgeInsetEdges;
    public int insetEdge;
    public boolean dodgeBlocked;
    public int keyline;
    public int gravity = 0;
    public boolean hasBehavior = false;
    public boolean didBlockTouch;
    public boolean didBlockNestedScroll;

    public LayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchorGravity = 0;
        // The XML reader also falls back to -1 when the anchor id or keyline attribute is absent,
        // so -1 means the value was not given.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetBounds = new Rect();
    }

    /**
     * Type 0 answers from didBlockTouch and type 1 from didBlockNestedScroll. Any other type, for
     * example 2, gives false.
     */
    public final boolean didBlock(int type) {
        if (type != 0) {
            return type == 1 && this.didBlockNestedScroll;
        } else {
            return this.didBlockTouch;
        }
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetBounds = new Rect();
        // The numeric indices below are positions in R.styleable.CoordinatorLayout_Layout and must follow
        // that array's order.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = attributes.getInteger(0, 0);
        this.anchorId = attributes.getResourceId(1, -1);
        this.anchorGravity = attributes.getInteger(2, 0);
        this.keyline = attributes.getInteger(6, -1);
        this.insetEdge = attributes.getInt(5, 0);
        this.dodgeInsetEdges = attributes.getInt(4, 0);
        // Set true whenever the attribute exists, even when its text is empty and behavior
        // therefore stays null.
        boolean behaviorPresent = attributes.hasValue(3);
        this.hasBehavior = behaviorPresent;
        if (behaviorPresent) {
            String className = attributes.getString(3);
            if (TextUtils.isEmpty(className)) {
                this.behavior = null;
            } else {
                // Resolve relative or unqualified behavior class names to a full class name
                if (className.startsWith(".")) {
                    // A leading dot is relative to the app package: ".ui.SlideBehavior" in package
                    // com.example.app becomes com.example.app.ui.SlideBehavior.
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0) {
                    // A name with no dot at all, such as SlideBehavior, gets CoordinatorLayout's
                    // package as its prefix. A name that already contains a dot elsewhere is used
                    // as it stands.
                    String widgetPackage = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        className = widgetPackage + '.' + className;
                    }
                }
                try {
                    // Each thread creates its own map on first use, so the cache needs no locking,
                    // and a class is looked up at most once per thread.
                    Map<String, Constructor<CoordinatorBehavior>> map = CONSTRUCTORS.get();
                    if (map == null) {
                        map = new HashMap<>();
                        CONSTRUCTORS.set(map);
                    }
                    Constructor<CoordinatorBehavior> constructor = map.get(className);
                    if (constructor == null) {
                        // The class is loaded without being initialized, using the context's class
                        // loader. It needs a public constructor taking the context and the
                        // attributes.
                        Constructor declaredConstructor = Class.forName(className, false, context.getClassLoader()).getConstructor(Context.class, AttributeSet.class);
                        declaredConstructor.setAccessible(true);
                        // The key is the resolved name, so ".X" and its fully written form share
                        // one entry.
                        map.put(className, declaredConstructor);
                        constructor = declaredConstructor;
                    }
                    // Each LayoutParams gets a new behavior object; only the constructor is
                    // reused.
                    this.behavior = constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // A missing class, no public (Context, AttributeSet) constructor, a
                    // constructor that throws, or a class that is not a CoordinatorBehavior all
                    // end here and fail inflation, with the class name in the message.
                    throw new RuntimeException("Could not inflate Behavior subclass " + className, e);
                }
            }
        }
        attributes.recycle();
        if (this.behavior != null) {
            // Runs after every attribute has been read, so the behavior sees a params object whose
            // fields are already set.
            this.behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Only width, height and margins come through the superclass. Behavior, anchor, gravity and
     * the other fields declared here are not taken from layoutParams.
     */
    public LayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetBounds = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetBounds = new Rect();
    }

    /**
     * A plain ViewGroup.LayoutParams contributes only width and height.
     */
    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetBounds = new Rect();
    }
}
