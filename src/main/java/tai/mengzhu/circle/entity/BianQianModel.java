/*
 * A diary note kept in LitePal's database; LitePalSupport gives it save() and delete(). No setter
 * here fills id, and Serializable lets a note travel in an Intent extra.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class BianQianModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
