package app.arrayset

import annoInfoChangeFlow.ArrayHelpers
import java.util.ConcurrentModificationException

/**
 * Both arrays are replaced with fresh ones of this capacity; existing contents are not copied.
 */
fun <E> ArraySet<E>.allocArrays(size: Int) {
    hashes = IntArray(size)
    array = arrayOfNulls<Any>(size)
}

fun <E> ArraySet<E>.hashIndex(hash: Int): Int {
    try {
        // The first size hashes must stay sorted; an out-of-range index means size and hashes
        // disagree, reported as concurrent modification.
        return ArrayHelpers.binarySearch(hashes, size, hash)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
}

fun <E> ArraySet<E>.indexOf(key: Any?, hash: Int): Int {
    val N = size

    // Important fast case: if nothing is in here, nothing to look for.
    if (N == 0) {
        return -1
    }
    val index = hashIndex(hash)

    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
        return index
    }

    // If the key at the returned index matches, that's what we want.
    if (key == array[index]) {
        return index
    }

    // Search for a matching key after the index.
    var end: Int
    end = index + 1
    // Equal hashes sit next to each other, so each scan stops at the first different hash.
    while (end < N && hashes[end] == hash) {
        if (key == array[end]) {
            return end
        }
        end++
    }

    // Search for a matching key before the index.
    var i: Int = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (key == array[i]) {
            return i
        }
        i--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.
    return end.inv()
}

fun <E> ArraySet<E>.indexOfNull(): Int {
    // A null element is stored under hash 0.
    return indexOf(null, 0)
}
