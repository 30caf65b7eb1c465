/*
 * Binds the rank_description_league_layout layout, whose FrameLayout root holds one required
 * BaseBusinessWebView. inflate hands its result to bind, which throws NullPointerException if
 * web_content is not found under the root.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankDescriptionLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseBusinessWebView webContent;

  /**
   * Private; instances come only from bind once web_content has been found.
   */
  private RankDescriptionLeagueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BaseBusinessWebView webContent) {
    this.rootView = rootView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDescriptionLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDescriptionLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so that bind receives the layout's own FrameLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.rank_description_league_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDescriptionLeagueLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With a single view, the block either returns or breaks on web_content, so the error message
    // can only name that id.
    missingId: {
      id = R.id.web_content;
      BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // ClassCastException if the root passed to bind is not a FrameLayout.
      return new RankDescriptionLeagueLayoutBinding((FrameLayout) rootView, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
