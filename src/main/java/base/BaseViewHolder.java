package base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row built from a data binding; subclasses inflate the binding, the adapter binds the item
 * through binding.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
