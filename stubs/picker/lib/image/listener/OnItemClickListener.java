/*
 * Stand-in for the picture-selection library's item click listener (the library is not served by
 * any registry): told the item and its position.
 */
package picker.lib.image.listener;

public interface OnItemClickListener<T, P> {
    void onItemClick(T item, P position);
}
