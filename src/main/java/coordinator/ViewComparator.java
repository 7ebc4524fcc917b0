package coordinator;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;
import com.tellerix.plugzy.data.model.response.Socket;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * The behavior is chosen by kind. compare dispatches on all kinds, while compareZ only separates
 * kind 0 from the rest.
 */
public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 puts higher Z first, and equal Z gives 0. Every other kind orders by top ascending,
     * for example tops 40 and 10 give 30.
     */
    public final int compareZ(View view, View view2) {
        switch (this.kind) {
            case 0:
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                if (z < z2) {
                    return 1;
                }
                return 0;
            default:
                return view.getTop() - view2.getTop();
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return compareZ((View) obj, (View) obj2);
            case 1:
                // Kind 1 also goes through compareZ, which for kind 1 compares getTop values, not
                // Z.
                return compareZ((View) obj, (View) obj2);
            case 2:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 3:
                // The arguments are swapped, so the order is reversed relative to compareValues' argument
                // order.
                return ComparisonsKt.compareValues(((Socket) obj2).getCurrentTypeStr(), ((Socket) obj).getCurrentTypeStr());
            case 4:
                return ComparisonsKt.compareValues(((Socket) obj2).getCurrentTypeStr(), ((Socket) obj).getCurrentTypeStr());
            case 5:
                // Also swapped, so constructors are compared by parameter count with the second
                // one first.
                return ComparisonsKt.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            default:
                // Compares strings from the fifth character on, shorter first on a common prefix
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                int minLength = Math.min(str.length(), str2.length());
                // Characters before index 4 are skipped, so "abcdX" against "wxyzY" compares only
                // X with Y. Strings of length 4 or less compare by length alone.
                for (int index = 4; index < minLength; index++) {
                    char charAt = str.charAt(index);
                    char charAt2 = str2.charAt(index);
                    if (charAt != charAt2) {
                        return Intrinsics.compare(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
        }
    }
}
