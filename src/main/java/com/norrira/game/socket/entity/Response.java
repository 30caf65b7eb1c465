/*
 * Holds a raw byte reply and runs it through two optional stages. filterData passes originalData
 * through each registered OnDataResponse in the order added, each output feeding the next filter;
 * transFormData turns the bytes into an object with OnDataResponseTransform and hands it to
 * OnDataTransformComplete. Both callback classes return null or false by default, so callers
 * subclass them. clear() only notifies the clear listener, letting its owner drop references tied
 * to the request.
 */
package com.norrira.game.socket.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Response<T> {
    //字节内容
    private byte[] originalData;

    private byte[] data;
    //响应类型的类对象
    private Class<? extends T> responseClass;
    //转换数据的回调
    private OnDataTransformComplete dataTransformComplete;
    //数据转换
    private OnDataResponseTransform dataResponseTransform;
    //数据响应的过滤器
    List<OnDataResponse> dataResponseList;
    //底层对象实例完成清除的监听器，涉及到关联请求的对像在用完后清除（引用）
    private OnClearListener clearListener;

    /**
     * Creates the list on first use; adding the same filter twice makes it run twice.
     */
    public void addDataResponse(OnDataResponse dataResponse){
        if (dataResponseList == null) {
            dataResponseList = new ArrayList<>();
        }
        dataResponseList.add(dataResponse);
    }

    //底层对象实例完成清除的监听器，涉及到关联请求的对像在用完后清除（引用）
    public void setOnClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public void clear() {
        if (clearListener != null) {
            clearListener.onClear();
        }
    }

    /**
     * Needs at least one addDataResponse call first, because the list is null until then. With
     * filters A then B, originalData ends up as B(A(data)).
     */
    public void filterData(){
        Iterator<OnDataResponse> iterator = dataResponseList.iterator();
        while (iterator.hasNext()) {
            originalData = iterator.next().onDataReceiveFilter(originalData);
        }
    }
    public interface OnClearListener {
        void onClear();
    }

    public byte[] getOriginalData() {
        return originalData;
    }

    public void setOriginalData(byte[] originalData) {
        this.originalData = originalData;
    }

    public Class getResponseClass() {
        return responseClass;
    }

    public void setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
    }

    /**
     * Runs the transform at once only if bytes are already set, and that run does something only
     * if the transform was set before this; otherwise transFormData must be called later.
     */
    public void setDataTransformComplete(OnDataTransformComplete transformComplete) {
        this.dataTransformComplete = transformComplete;
        if (originalData != null) {
            transFormData();
        }
    }

    public void setDataResponseTransform(OnDataResponseTransform dataResponseTransform) {
        this.dataResponseTransform = dataResponseTransform;
    }

    /**
     * Returns false when either callback is missing, otherwise whatever onComplete returns.
     */
    public boolean transFormData() {
        if (dataResponseTransform != null && dataTransformComplete != null) {
            Object result = dataResponseTransform.transform(originalData);
            return dataTransformComplete.onComplete(result);
        }
        return false;
    }

    public static class OnDataResponseTransform {
        //字节数组转换成自定义的底层消息类对象
        public Object transform(byte[] dataResponse) {
            return null;
        }
    }

    public static class OnDataTransformComplete {
        public boolean onComplete(Object response) {
            return false;
        }
    }

    public interface OnDataResponse{
        public byte[] onDataReceiveFilter(byte[] dataResponse);
    }
}
