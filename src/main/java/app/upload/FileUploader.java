package app.upload;

import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;

import java.io.File;

/**
 * 通用文件上传器抽象接口。
 *
 * 实现类可通过 {@link #uploadBytes(FileUploadAuthInfo, String, byte[], UploadCallback)}
 * 和 {@link #uploadFile(FileUploadAuthInfo, String, File, UploadCallback)}
 * 分别执行字节数组和本地文件上传逻辑。
 *
 */
public interface FileUploader {

    /**
     * 按字节数组上传。
     *
     * @param authInfo 上传认证信息（包含上传地址、token 等）
     * @param objectKey 服务端存储的对象 key
     * @param data      文件内容的字节数组
     * @param callback  上传结果回调
     */
    void uploadBytes(FileUploadAuthInfo authInfo, String objectKey, byte[] data, UploadCallback callback);

    /**
     * 按本地文件上传。
     *
     * @param authInfo 上传认证信息
     * @param objectKey 服务端存储的对象 key
     * @param file 本地文件
     * @param callback 上传结果回调
     */
    void uploadFile(FileUploadAuthInfo authInfo, String objectKey, File file, UploadCallback callback);
}
