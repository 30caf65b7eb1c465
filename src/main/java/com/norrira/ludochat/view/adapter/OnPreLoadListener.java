/*
 * Callback receiving a non-null FragmentStateAdapter and a position to preload.
 */
package com.norrira.ludochat.view.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

public interface OnPreLoadListener {
    void onPreLoad(@NotNull FragmentStateAdapter adapterRef, int position);
}
