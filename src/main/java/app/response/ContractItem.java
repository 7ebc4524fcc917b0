package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * One contract text: tag is "location", "gdpr" or "privacy"; content is HTML.
 */
public final class ContractItem {

    @SerializedName("tag")
    private String tag;

    @SerializedName("content")
    private String content;

    public final String getTag() {
        return tag;
    }

    public final String getContent() {
        return content;
    }

    @Override
    public final String toString() {
        return "ContractItem(tag=" + tag + ", content=" + content + ")";
    }
}
