/*
 * Keeps the chosen images in the order they were added and identifies an image by getDateAdded, so
 * two images with the same value count as one.
 */
package com.app.selectPicture.model;

import java.util.ArrayList;

/**
 * 已选图片列表，按选择顺序保存；图片以添加时间区分
 */
public class SelectionManager {
    private ArrayList<ImageModel> selectedList = new ArrayList<>();

    public void setSelectedList(ArrayList<ImageModel> selectedList) {
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
    }

    public ArrayList<ImageModel> getSelectedList() {
        return selectedList;
    }

    public int getSelectedCount() {
        return selectedList.size();
    }

    public boolean isSelected(long dateAdded) {
        for (ImageModel model : selectedList) {
            if (model != null && model.getDateAdded() == dateAdded) {
                return true;
            }
        }
        return false;
    }

    /**
     * No duplicate check: adding an image already selected makes it count twice.
     */
    public void addSelection(ImageModel model) {
        selectedList.add(model);
    }

    public void removeSelection(ImageModel model) {
        // Walking backwards keeps the indices still to be visited valid after a removal, and every
        // entry with a matching date is removed; model must not be null.
        for (int i = selectedList.size() - 1; i >= 0; i--) {
            ImageModel m = selectedList.get(i);
            if (m != null && m.getDateAdded() == model.getDateAdded()) {
                selectedList.remove(i);
            }
        }
    }

    /** 在已选列表中的位置（从 0 开始），未选中时为 -1 */
    public int getSelectionIndex(ImageModel model) {
        // Returns the first match, so for a list holding [a, b] it gives 1 for b.
        for (int i = 0; i < selectedList.size(); i++) {
            ImageModel m = selectedList.get(i);
            if (m != null && m.getDateAdded() == model.getDateAdded()) {
                return i;
            }
        }
        return -1;
    }
}
