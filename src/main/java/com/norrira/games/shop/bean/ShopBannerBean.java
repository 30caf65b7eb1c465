/*
 * Turns protobuf ShopBanner messages into plain beans and orders them. fromList maps each message
 * through from, which copies the fields one by one. from stores the type as its enum number and
 * puts an empty string in place of an unset image or url. As a BaseBanner, the bean exposes image
 * through getImageUrl. compareTo sorts by sort, then by endTime.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.BaseBanner;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

public class ShopBannerBean implements Comparable<ShopBannerBean>, BaseBanner {
    private int id;
    private int type;
    private int region;
    private String image;
    private String url;

    private long startTime;
    private long endTime;

    private int sort;

    public static ShopBannerBean from(HallProtobuf.ShopBanner activity) {
        ShopBannerBean bean = new ShopBannerBean();
        bean.setId(activity.getId());
        // Stores the enum's number rather than the enum, so type is a plain int that can be
        // compared directly.
        bean.setType(activity.getType().getNumber());
        bean.setRegion(activity.getRegion());
        // An unset image or url becomes an empty string, so beans built by from never hold null in
        // these two fields.
        bean.setImage((activity.hasImage() ? activity.getImage() : ""));
        bean.setUrl((activity.hasUrl() ? activity.getUrl() : ""));
        bean.setStartTime(activity.getStartTime());
        bean.setEndTime(activity.getEndTime());
        bean.setSort(activity.getSort());
        return bean;
    }

    public static List<ShopBannerBean> fromList(List<HallProtobuf.ShopBanner> list) {
        List<ShopBannerBean> beanList = new ArrayList<>();
        // A null input list gives an empty list rather than null, as an empty input does.
        if (list != null) {
            for (HallProtobuf.ShopBanner activity : list) {
                beanList.add(from(activity));
            }
        }
        return beanList;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
    @Override
    public String getImageUrl() {
        return image;
    }

    public int getRegion() {
        return region;
    }

    public int getSort() {
        return sort;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int compareTo(ShopBannerBean o) {
        if (sort!=o.sort){
            return Integer.compare(sort,o.sort);
        }
        return Long.compare(endTime,o.endTime);
    }
}
