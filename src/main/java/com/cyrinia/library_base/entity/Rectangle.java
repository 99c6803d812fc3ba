/*
 * Groups four EnclosurePoint values named wc, northeast, nc and southwest, with plain accessors
 * and a toString that lists all four.
 */
package com.cyrinia.library_base.entity;

public class Rectangle {
    /**
     * Package-private and null until set. toString prints them through EnclosurePoint's own
     * toString in the order southwest, nc, northeast, wc, and any unset one prints as null.
     */
    EnclosurePoint wc;
    EnclosurePoint northeast;
    EnclosurePoint nc;
    EnclosurePoint southwest;
    public EnclosurePoint getSouthwest() {
        return southwest;
    }

    public void setSouthwest(EnclosurePoint southwest) {
        this.southwest = southwest;
    }

    public EnclosurePoint getNc() {
        return nc;
    }

    public void setNc(EnclosurePoint nc) {
        this.nc = nc;
    }

    public EnclosurePoint getNortheast() {
        return northeast;
    }

    public void setNortheast(EnclosurePoint northeast) {
        this.northeast = northeast;
    }

    public EnclosurePoint getWc() {
        return wc;
    }

    public void setWc(EnclosurePoint wc) {
        this.wc = wc;
    }

    @Override
    public String toString() {
        return "Rectangle{" +
                "southwest=" + southwest +
                ", nc=" + nc +
                ", northeast=" + northeast +
                ", wc=" + wc +
                '}';
    }

}
