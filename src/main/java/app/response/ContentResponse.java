package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to getContent: the contract texts of the requested type.
 */
public final class ContentResponse {

    @SerializedName("list")
    private List<ContractItem> list;

    public final List<ContractItem> getList() {
        return list;
    }

    @Override
    public final String toString() {
        return "ContentResponse(list=" + list + ")";
    }
}
