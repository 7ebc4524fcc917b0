package callback;

import android.view.View;

/** A view's click, handed to its binding with the id of the expression it came from. */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener listener;
    public final int sourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
