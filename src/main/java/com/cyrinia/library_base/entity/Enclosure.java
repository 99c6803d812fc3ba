/*
 * Carries one enclosure record as five string fields, with plain accessors and a toString that
 * prints every field.
 */
package com.cyrinia.library_base.entity;

public class Enclosure {
    /**
     * Fields are package-private, so classes in the same package can read or write them without
     * going through the accessors.
     */
    String id;
    String enclosure_type;
    String enclosure_status;
    String enclosure_name;
    /**
     * Kept as raw text; nothing here parses it, so callers must decode its contents themselves.
     */
    String enclosure_json;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnclosure_type() {
        return enclosure_type;
    }

    public void setEnclosure_type(String enclosure_type) {
        this.enclosure_type = enclosure_type;
    }

    public String getEnclosure_status() {
        return enclosure_status;
    }

    public void setEnclosure_status(String enclosure_status) {
        this.enclosure_status = enclosure_status;
    }

    public String getEnclosure_name() {
        return enclosure_name;
    }

    public void setEnclosure_name(String enclosure_name) {
        this.enclosure_name = enclosure_name;
    }

    public String getEnclosure_json() {
        return enclosure_json;
    }

    public void setEnclosure_json(String enclosure_json) {
        this.enclosure_json = enclosure_json;
    }

    @Override
    public String toString() {
        // Unlike the other four fields, enclosure_json is printed without quotes, so a null shows
        // as null where the others would show 'null'.
        return "Enclosure{" +
                "id='" + id + '\'' +
                ", enclosure_type='" + enclosure_type + '\'' +
                ", enclosure_status='" + enclosure_status + '\'' +
                ", enclosure_name='" + enclosure_name + '\'' +
                ", enclosure_json=" + enclosure_json +
                '}';
    }
}
