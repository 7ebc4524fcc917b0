/*
 * Gson paging body: the caller picks page, and pageSize is fixed at 10 for every instance.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class ListRequest {
    @SerializedName("page")
    private final int page;
    @SerializedName("pageSize")
    private final int pageSize = 10;

    public ListRequest(int page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListRequest)) {
            return false;
        }
        ListRequest target = (ListRequest) other;
        if (this.page != target.page) {
            return false;
        }
        if (this.pageSize == target.pageSize) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is page times 31 plus pageSize, for example page 3 gives 3 * 31 + 10 = 103.
        return this.page * 31 + this.pageSize;
    }

    @Override
    public String toString() {
        return "ListRequest(page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }
}
