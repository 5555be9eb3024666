/*
 * Plain holder of one notification's seven String fields, filled through the setters and read back
 * through the getters. It has no Gson annotations, so only callers of the setters put values in
 * it, and any field never set reads back as null.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

/**
 * One stored push notification (table Notification_Data).
 */
public class NotificationData {

    private String id;
    private String title;
    private String body;
    private String path;
    private String type;
    private String visited_date;
    /**
     * Kept as a String like every other field here, so no status or date parsing happens in this
     * class.
     */
    private String read_status;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVisited_date() {
        return visited_date;
    }

    public void setVisited_date(String visited_date) {
        this.visited_date = visited_date;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getRead_status() {
        return read_status;
    }
}
