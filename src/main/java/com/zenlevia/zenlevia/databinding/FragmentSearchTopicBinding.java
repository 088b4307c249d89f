/*
 * Binds the topic search results layout. inflate builds R.layout.fragment_search_topic and passes
 * the root to bind, which looks up the empty-state text, progress bar and topics list. The
 * container field reuses the root, so bind either returns with all four fields set or throws for
 * the first id it cannot find.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentSearchTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noTopics;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView topicsRecyclerView;

  @NonNull
  public final ConstraintLayout topicsSearchContainer;

  private FragmentSearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noTopics, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView topicsRecyclerView,
      @NonNull ConstraintLayout topicsSearchContainer) {
    this.rootView = rootView;
    this.noTopics = noTopics;
    this.progressBar = progressBar;
    this.topicsRecyclerView = topicsRecyclerView;
    this.topicsSearchContainer = topicsSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens by hand below. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order noTopics, progressBar, topicsRecyclerView. Because id is updated
    // before each one, a break reports only the first missing view, even if later ones are also
    // absent.
    missingId: {
      id = R.id.noTopics;
      TextView noTopics = ViewBindings.findChildViewById(rootView, id);
      if (noTopics == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topicsRecyclerView;
      RecyclerView topicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicsRecyclerView == null) {
        break missingId;
      }

      // topicsSearchContainer is the root itself rather than a child found by id, so this step
      // cannot break out of the block. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout topicsSearchContainer = (ConstraintLayout) rootView;

      return new FragmentSearchTopicBinding((ConstraintLayout) rootView, noTopics, progressBar,
          topicsRecyclerView, topicsSearchContainer);
    }
    // Produces a readable name like "com.zenlevia.zenlevia:id/topicsRecyclerView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
