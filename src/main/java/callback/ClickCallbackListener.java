package callback;

import android.view.View;

/** A binding that runs the click expressions of its layout. */
public interface ClickCallbackListener {
    void _internalCallbackOnClick(int sourceId, View view);
}
