/*
 * Holds one media item's file path, pixel width and height, byte size, video flag and content Uri
 * as a plain mutable record. fromAlbumItem fills every field from a picker AlbumItem, and gets the
 * path by passing the item's content Uri and the context from AppContextHolder to UriPaths.
 */
package app.album;

import android.net.Uri;

import com.common.support.imagepicker.dataprovider.entities.AlbumItem;

import app.util2.AppContextHolder;

import tracking.UriPaths;

public class MediaInfo {

	public String path;
	public int width;
	public int height;
	public long size;
	public boolean isVideo;
	public Uri uri;

	public static MediaInfo fromAlbumItem(AlbumItem item) {
		MediaInfo mediaInfo = new MediaInfo();
		Uri uri = item.getContentUri();
		// The path comes from the same content Uri that is stored in uri below, so both fields
		// describe one item.
		mediaInfo.setPath(UriPaths.getPath(AppContextHolder.getContext(), uri));
		mediaInfo.setHeight(item.getHeight());
		mediaInfo.setWidth(item.getWidth());
		mediaInfo.setSize(item.getSize());
		mediaInfo.setVideo(item.isVideo());
		mediaInfo.setUri(uri);
		return mediaInfo;
	}

	public MediaInfo() {

	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getHeight() {
		return height;
	}

	public String getPath() {
		return path;
	}

	public long getSize() {
		return size;
	}

	public int getWidth() {
		return width;
	}

	public Uri getUri() {
		return uri;
	}

	public boolean isVideo() {
		return isVideo;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public void setVideo(boolean video) {
		isVideo = video;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
