// Stand-in for androidx.databinding:databinding-runtime's ObservableField (not served).
package androidx.databinding;

import java.io.Serializable;

/** A value whose changes are told to its callbacks with field id 0. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Sets the value; callbacks hear of it only when it is another object. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
