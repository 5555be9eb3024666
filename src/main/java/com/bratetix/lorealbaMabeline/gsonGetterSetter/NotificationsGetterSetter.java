/*
 * Holds one notification's sendar, text and date as plain Strings with no Gson annotations; all
 * three start null until their setters are called, and the getters return them unchanged.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

public class NotificationsGetterSetter {

    String sendar,notifications,date;

    public NotificationsGetterSetter(){

    }
    public String getDate() {
        return date;
    }

    public String getNotifications() {
        return notifications;
    }

    public String getSendar() {
        return sendar;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public void setSendar(String sendar) {
        this.sendar = sendar;
    }
}
