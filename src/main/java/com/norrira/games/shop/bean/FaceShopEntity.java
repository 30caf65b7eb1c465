/*
 * One face-shop item: an id, a title, a priceType int with a long price, a status int, and a list
 * of Img entries that each hold one URL string. Every field is package-private with a plain getter
 * and setter.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class FaceShopEntity {

    int id;
    String title;
    int priceType;
    /**
     * Price is a long while priceType is an int; nothing here converts the price by its type.
     */
    long price;
    int status;
    List<Img> imgList;

    public int getId() {
        return id;
    }

    public List<Img> getImgList() {
        return imgList;
    }

    public long getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgList(List<Img> imgList) {
        this.imgList = imgList;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static, so an Img can be created without a FaceShopEntity.
     */
    public static class Img {

        String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
