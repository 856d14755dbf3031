/*
 * Holds one strategy entry that GameDbHelper.queryGongLueList reads from the bundled database: a
 * title, an image file name such as guide_2.png, the text content and a describe label.
 */
package tai.mengzhu.circle.entity;

public class GongLueModel {
    private String title;
    private String img;
    private String content;
    private String describe;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
