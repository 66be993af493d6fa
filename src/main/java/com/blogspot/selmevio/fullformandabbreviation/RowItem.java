package com.blogspot.selmevio.fullformandabbreviation;

/**
 * One search row: a short form, its full form and the category of the file it came from.
 */
public class RowItem {
    private final String title;
    private final String desc;
    private final String cat;

    /**
     * All three fields are final and set only here, so a row never changes once built.
     */
    public RowItem(String title, String desc, String cat) {
        this.title = title;
        this.desc = desc;
        this.cat = cat;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCat() {
        return cat;
    }
}
