/*
 * One comparator type whose kind, fixed at construction, selects the ordering that compare
 * applies. The kinds order views by elevation or by top edge, Comparable objects by their natural
 * order, Socket objects by current-type string, constructors by parameter count, or strings past
 * their first four characters. compare casts both arguments to the type its kind expects, so an
 * instance given objects of another type throws ClassCastException.
 */
package coordinator;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;
import com.tellerix.plugzy.data.model.response.Socket;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 sorts higher Z first: Z 8 against Z 2 returns -1. Every other kind subtracts tops:
     * tops 40 and 100 give -60, so the upper view sorts first.
     */
    public final int compareZ(View firstView, View secondView) {
        switch (this.kind) {
            case 0:
                float firstZ = ViewCompat.getZ(firstView);
                float secondZ = ViewCompat.getZ(secondView);
                if (firstZ > secondZ) {
                    return -1;
                }
                if (firstZ < secondZ) {
                    return 1;
                }
                return 0;
            default:
                return firstView.getTop() - secondView.getTop();
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return compareZ((View) first, (View) second);
            case 1:
                // With kind 1, compareZ falls through to its default branch, so this orders by top
                // edge, not by Z.
                return compareZ((View) first, (View) second);
            case 2:
                return ((Comparable) first).compareTo((Comparable) second);
            case 3:
                // The arguments are swapped, so the order is reversed relative to compareValues' argument
                // order.
                return ComparisonsKt.compareValues(((Socket) second).getCurrentTypeStr(), ((Socket) first).getCurrentTypeStr());
            case 4:
                // Same descending order as kind 3.
                return ComparisonsKt.compareValues(((Socket) second).getCurrentTypeStr(), ((Socket) first).getCurrentTypeStr());
            case 5:
                // Puts constructors with more parameters first: a 3-argument constructor against a
                // 1-argument one compares 1 with 3, which is negative.
                return ComparisonsKt.compareValues(((Constructor) second).getParameterTypes().length, ((Constructor) first).getParameterTypes().length);
            default:
                // Compares strings from the fifth character on, shorter first on a common prefix
                String firstText = (String) first;
                String secondText = (String) second;
                Intrinsics.checkNotNullParameter(firstText, "a");
                Intrinsics.checkNotNullParameter(secondText, "b");
                int minLength = Math.min(firstText.length(), secondText.length());
                // Indices 0 to 3 are skipped: "ab12x" against "cd34a" returns 1 because 'x' is
                // greater than 'a'. Strings of four characters or fewer never enter the loop and
                // are ordered by length alone.
                for (int index = 4; index < minLength; index++) {
                    char firstChar = firstText.charAt(index);
                    char secondChar = secondText.charAt(index);
                    if (firstChar != secondChar) {
                        return Intrinsics.compare(firstChar, secondChar) < 0 ? -1 : 1;
                    }
                }
                int firstLength = firstText.length();
                int secondLength = secondText.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                return firstLength < secondLength ? -1 : 1;
        }
    }
}
