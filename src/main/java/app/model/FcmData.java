/*
 * Plain mutable holder for five text fields (image URL, link, title, content and category) with
 * getters, setters and a readable dump. Every field starts as an empty string, so a fresh instance
 * never yields null until a setter stores one.
 */
package app.model;

public final class FcmData {
    
    public String imgUrl = "";
    public String link = "";
    public String title = "";
    public String content = "";
    public String category = "";

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Quotes each field in declaration order. For example, an instance with only its title set to
     * Hi prints FCMData(imgUrl='', link='', title='Hi', content='', category='').
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FCMData(imgUrl='");
        builder.append(this.imgUrl);
        builder.append("', link='");
        builder.append(this.link);
        builder.append("', title='");
        builder.append(this.title);
        builder.append("', content='");
        builder.append(this.content);
        builder.append("', category='");
        builder.append(this.category);
        builder.append("')");
        return builder.toString();
    }
}
