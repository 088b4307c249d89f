/*
 * Holds typed references to the sixty child views of the R.layout.item_question layout plus its
 * ConstraintLayout root, so callers can reach each view as a field instead of calling findViewById
 * themselves. Control flows one way: either inflate overload builds the view tree from the layout
 * and hands it to bind, while a tree inflated elsewhere can go straight to bind. bind looks up
 * each id under the root, stops at the first one it cannot find and reports it by resource name,
 * and calls the private constructor only when all lookups succeed. The resulting object shares no
 * state beyond these final references.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.robinhood.ticker.TickerView;
import com.zenlevia.zenlevia.R;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Implements ViewBinding so code written against that interface can take this binding and reach
 * its root through getRoot. Instances come only from bind, because the constructor is private, so
 * every field of an instance points at a view that bind has already found. The class sets no text,
 * listeners or visibility and leaves all of that to its callers.
 */
public final class ItemQuestionBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the view it receives
   * to ConstraintLayout, so a root of another type fails there with a ClassCastException instead
   * of being stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind, so its
   * declared type must match the view class the layout uses for that id; a mismatch shows up in
   * bind as a ClassCastException when the found view is assigned to its typed local.
   */
  @NonNull
  public final ConstraintLayout choiceImageContainer;

  @NonNull
  public final TextView hiddenText;

  @NonNull
  public final TextView isUserVerified;

  /**
   * Typed as SmallBangView from the xyz.hanks bang library rather than a platform widget, so only
   * that class's API is available on this field.
   */
  @NonNull
  public final SmallBangView likeHeart;

  /**
   * This, materialStatsSecondDivider and undoNotInterestedContainerDivider are the three fields
   * typed as MaterialDivider.
   */
  @NonNull
  public final MaterialDivider materialStatsDivider;

  @NonNull
  public final MaterialDivider materialStatsSecondDivider;

  @NonNull
  public final CardView notInterestedContainer;

  @NonNull
  public final ImageView postThumbnail;

  @NonNull
  public final ImageView questionAuthorAvatar;

  @NonNull
  public final ConstraintLayout questionAuthorMeta;

  @NonNull
  public final TextView questionAuthorUsername;

  @NonNull
  public final ImageView questionBookmarkBtn;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final TextView questionChoiceA;

  @NonNull
  public final TextView questionChoiceAStats;

  @NonNull
  public final TextView questionChoiceB;

  @NonNull
  public final TextView questionChoiceBStats;

  @NonNull
  public final ImageView questionChoiceImgA;

  @NonNull
  public final ImageView questionChoiceImgB;

  @NonNull
  public final ImageView questionCommentBtn;

  @NonNull
  public final ConstraintLayout questionContainer;

  @NonNull
  public final TextView questionDateTime;

  @NonNull
  public final ImageView questionDislikeBtn;

  @NonNull
  public final ImageView questionLikeBtn;

  @NonNull
  public final TextView questionNotInterestedBtn;

  @NonNull
  public final TextView questionSettings;

  @NonNull
  public final ImageView questionShareBtn;

  @NonNull
  public final LinearLayout questionSpaceContainer;

  @NonNull
  public final ImageView questionSpaceThumbnail;

  @NonNull
  public final TextView questionSpaceTitle;

  @NonNull
  public final LinearLayout questionStatsCommentsContainer;

  /**
   * One of four TickerView fields from the com.robinhood.ticker library (comments, impressions,
   * likes and votes numbers); each is paired by name with a plain TextView field of the same
   * group, such as questionStatsCommentsText for this one.
   */
  @NonNull
  public final TickerView questionStatsCommentsNumber;

  @NonNull
  public final TextView questionStatsCommentsText;

  @NonNull
  public final ConstraintLayout questionStatsContainer;

  /**
   * questionStatsDivider and questionStatsDivider2 are typed as TextView, not MaterialDivider, so
   * code that uses them gets the TextView API.
   */
  @NonNull
  public final TextView questionStatsDivider;

  @NonNull
  public final TextView questionStatsDivider2;

  @NonNull
  public final TickerView questionStatsImpressionsNumber;

  @NonNull
  public final LinearLayout questionStatsImpressionsNumberContainer;

  @NonNull
  public final TextView questionStatsImpressionsText;

  @NonNull
  public final LinearLayout questionStatsLikesContainer;

  @NonNull
  public final TickerView questionStatsLikesNumber;

  @NonNull
  public final TextView questionStatsLikesText;

  @NonNull
  public final ConstraintLayout questionStatsSecondContainer;

  @NonNull
  public final LinearLayout questionStatsVotesContainer;

  @NonNull
  public final TickerView questionStatsVotesNumber;

  @NonNull
  public final TextView questionStatsVotesText;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionTitleSeeMore;

  @NonNull
  public final LinearLayout quizChoicesContainer;

  @NonNull
  public final TextView quizStatusText;

  @NonNull
  public final ImageView quizThumbnail;

  @NonNull
  public final LinearLayout reportUserLayout;

  @NonNull
  public final TextView seeResultsButton;

  @NonNull
  public final TextView startQuizButton;

  @NonNull
  public final TextView undoContainerReportPostBtn;

  @NonNull
  public final TextView undoContainerReportUserBtn;

  @NonNull
  public final ImageView undoContainerReportUserBtnAvatar;

  /**
   * The only MaterialButton field; the other fields whose names end in Btn or Button are TextView
   * or ImageView fields and expose no MaterialButton API.
   */
  @NonNull
  public final MaterialButton undoNotInterestedBtn;

  @NonNull
  public final LinearLayout undoNotInterestedContainer;

  @NonNull
  public final MaterialDivider undoNotInterestedContainerDivider;

  /**
   * Takes the root followed by the sixty child views in the same order as the field declarations
   * and the lookups in bind. Many parameters share a type, so swapping two arguments of the same
   * type, say two TextView ones, would still compile yet wire a field to the wrong view; the
   * argument order in bind and the parameter order here must stay matched.
   */
  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout choiceImageContainer, @NonNull TextView hiddenText,
      @NonNull TextView isUserVerified, @NonNull SmallBangView likeHeart,
      @NonNull MaterialDivider materialStatsDivider,
      @NonNull MaterialDivider materialStatsSecondDivider,
      @NonNull CardView notInterestedContainer, @NonNull ImageView postThumbnail,
      @NonNull ImageView questionAuthorAvatar, @NonNull ConstraintLayout questionAuthorMeta,
      @NonNull TextView questionAuthorUsername, @NonNull ImageView questionBookmarkBtn,
      @NonNull CardView questionCard, @NonNull TextView questionChoiceA,
      @NonNull TextView questionChoiceAStats, @NonNull TextView questionChoiceB,
      @NonNull TextView questionChoiceBStats, @NonNull ImageView questionChoiceImgA,
      @NonNull ImageView questionChoiceImgB, @NonNull ImageView questionCommentBtn,
      @NonNull ConstraintLayout questionContainer, @NonNull TextView questionDateTime,
      @NonNull ImageView questionDislikeBtn, @NonNull ImageView questionLikeBtn,
      @NonNull TextView questionNotInterestedBtn, @NonNull TextView questionSettings,
      @NonNull ImageView questionShareBtn, @NonNull LinearLayout questionSpaceContainer,
      @NonNull ImageView questionSpaceThumbnail, @NonNull TextView questionSpaceTitle,
      @NonNull LinearLayout questionStatsCommentsContainer,
      @NonNull TickerView questionStatsCommentsNumber, @NonNull TextView questionStatsCommentsText,
      @NonNull ConstraintLayout questionStatsContainer, @NonNull TextView questionStatsDivider,
      @NonNull TextView questionStatsDivider2, @NonNull TickerView questionStatsImpressionsNumber,
      @NonNull LinearLayout questionStatsImpressionsNumberContainer,
      @NonNull TextView questionStatsImpressionsText,
      @NonNull LinearLayout questionStatsLikesContainer,
      @NonNull TickerView questionStatsLikesNumber, @NonNull TextView questionStatsLikesText,
      @NonNull ConstraintLayout questionStatsSecondContainer,
      @NonNull LinearLayout questionStatsVotesContainer,
      @NonNull TickerView questionStatsVotesNumber, @NonNull TextView questionStatsVotesText,
      @NonNull TextView questionTitle, @NonNull TextView questionTitleSeeMore,
      @NonNull LinearLayout quizChoicesContainer, @NonNull TextView quizStatusText,
      @NonNull ImageView quizThumbnail, @NonNull LinearLayout reportUserLayout,
      @NonNull TextView seeResultsButton, @NonNull TextView startQuizButton,
      @NonNull TextView undoContainerReportPostBtn, @NonNull TextView undoContainerReportUserBtn,
      @NonNull ImageView undoContainerReportUserBtnAvatar,
      @NonNull MaterialButton undoNotInterestedBtn,
      @NonNull LinearLayout undoNotInterestedContainer,
      @NonNull MaterialDivider undoNotInterestedContainerDivider) {
    // Plain assignments with no null checks; the @NonNull contract rests on bind having rejected
    // every missing view before it reaches this constructor.
    this.rootView = rootView;
    this.choiceImageContainer = choiceImageContainer;
    this.hiddenText = hiddenText;
    this.isUserVerified = isUserVerified;
    this.likeHeart = likeHeart;
    this.materialStatsDivider = materialStatsDivider;
    this.materialStatsSecondDivider = materialStatsSecondDivider;
    this.notInterestedContainer = notInterestedContainer;
    this.postThumbnail = postThumbnail;
    this.questionAuthorAvatar = questionAuthorAvatar;
    this.questionAuthorMeta = questionAuthorMeta;
    this.questionAuthorUsername = questionAuthorUsername;
    this.questionBookmarkBtn = questionBookmarkBtn;
    this.questionCard = questionCard;
    this.questionChoiceA = questionChoiceA;
    this.questionChoiceAStats = questionChoiceAStats;
    this.questionChoiceB = questionChoiceB;
    this.questionChoiceBStats = questionChoiceBStats;
    this.questionChoiceImgA = questionChoiceImgA;
    this.questionChoiceImgB = questionChoiceImgB;
    this.questionCommentBtn = questionCommentBtn;
    this.questionContainer = questionContainer;
    this.questionDateTime = questionDateTime;
    this.questionDislikeBtn = questionDislikeBtn;
    this.questionLikeBtn = questionLikeBtn;
    this.questionNotInterestedBtn = questionNotInterestedBtn;
    this.questionSettings = questionSettings;
    this.questionShareBtn = questionShareBtn;
    this.questionSpaceContainer = questionSpaceContainer;
    this.questionSpaceThumbnail = questionSpaceThumbnail;
    this.questionSpaceTitle = questionSpaceTitle;
    this.questionStatsCommentsContainer = questionStatsCommentsContainer;
    this.questionStatsCommentsNumber = questionStatsCommentsNumber;
    this.questionStatsCommentsText = questionStatsCommentsText;
    this.questionStatsContainer = questionStatsContainer;
    this.questionStatsDivider = questionStatsDivider;
    this.questionStatsDivider2 = questionStatsDivider2;
    this.questionStatsImpressionsNumber = questionStatsImpressionsNumber;
    this.questionStatsImpressionsNumberContainer = questionStatsImpressionsNumberContainer;
    this.questionStatsImpressionsText = questionStatsImpressionsText;
    this.questionStatsLikesContainer = questionStatsLikesContainer;
    this.questionStatsLikesNumber = questionStatsLikesNumber;
    this.questionStatsLikesText = questionStatsLikesText;
    this.questionStatsSecondContainer = questionStatsSecondContainer;
    this.questionStatsVotesContainer = questionStatsVotesContainer;
    this.questionStatsVotesNumber = questionStatsVotesNumber;
    this.questionStatsVotesText = questionStatsVotesText;
    this.questionTitle = questionTitle;
    this.questionTitleSeeMore = questionTitleSeeMore;
    this.quizChoicesContainer = quizChoicesContainer;
    this.quizStatusText = quizStatusText;
    this.quizThumbnail = quizThumbnail;
    this.reportUserLayout = reportUserLayout;
    this.seeResultsButton = seeResultsButton;
    this.startQuizButton = startQuizButton;
    this.undoContainerReportPostBtn = undoContainerReportPostBtn;
    this.undoContainerReportUserBtn = undoContainerReportUserBtn;
    this.undoContainerReportUserBtnAvatar = undoContainerReportUserBtnAvatar;
    this.undoNotInterestedBtn = undoNotInterestedBtn;
    this.undoNotInterestedContainer = undoNotInterestedContainer;
    this.undoNotInterestedContainerDivider = undoNotInterestedContainerDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
   * casting; the object returned is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container from which to build LayoutParams
   * for the root, and layout_ attributes on the root element such as layout_width and
   * layout_height are not applied.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the
    // three-argument overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater give the root LayoutParams
   * built for that parent without adding it. With attachToParent true, parent must be non-null,
   * because the addView call below runs on it without a null check.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because
    // LayoutInflater.inflate returns the parent rather than the layout's own root when it
    // attaches; inflating detached keeps root as the layout's ConstraintLayout, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      // addView with no index puts the view after parent's existing children. This runs before
      // bind, so a tree with a missing id is already in parent when bind throws.
      parent.addView(root);
    }
    // Returns whatever bind yields; a NullPointerException or ClassCastException from bind reaches
    // the caller unchanged.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all sixty ids, whether it came from inflate or from
   * elsewhere, and throws rather than return a partial binding. Lookups run in declaration order,
   * so when several ids are absent only the first in that order is reported: if both hiddenText
   * and questionTitle are missing, the error names hiddenText and questionTitle is never searched
   * for.
   */
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out to the error path
    // after the block, while the success path returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView rather than testing rootView itself
      // and returns null when no view carries the id; its generic return type lets each result
      // land in a typed local without an explicit cast. If an id appears more than once in the
      // tree, only one match is kept.
      id = R.id.choiceImageContainer;
      ConstraintLayout choiceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceImageContainer == null) {
        break missingId;
      }

      id = R.id.hiddenText;
      TextView hiddenText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText == null) {
        break missingId;
      }

      id = R.id.isUserVerified;
      TextView isUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (isUserVerified == null) {
        break missingId;
      }

      // The resource id is spelled like_heart, unlike the camel-case ids around it, while the
      // field is likeHeart; renaming the id in the layout without changing this reference stops
      // R.id.like_heart from compiling.
      id = R.id.like_heart;
      SmallBangView likeHeart = ViewBindings.findChildViewById(rootView, id);
      if (likeHeart == null) {
        break missingId;
      }

      id = R.id.materialStatsDivider;
      MaterialDivider materialStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialStatsDivider == null) {
        break missingId;
      }

      id = R.id.materialStatsSecondDivider;
      MaterialDivider materialStatsSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialStatsSecondDivider == null) {
        break missingId;
      }

      id = R.id.notInterestedContainer;
      CardView notInterestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedContainer == null) {
        break missingId;
      }

      id = R.id.postThumbnail;
      ImageView postThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (postThumbnail == null) {
        break missingId;
      }

      id = R.id.questionAuthorAvatar;
      ImageView questionAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.questionAuthorMeta;
      ConstraintLayout questionAuthorMeta = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorMeta == null) {
        break missingId;
      }

      id = R.id.questionAuthorUsername;
      TextView questionAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorUsername == null) {
        break missingId;
      }

      id = R.id.questionBookmarkBtn;
      ImageView questionBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.questionCard;
      CardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.questionChoiceA;
      TextView questionChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceA == null) {
        break missingId;
      }

      id = R.id.questionChoiceAStats;
      TextView questionChoiceAStats = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceAStats == null) {
        break missingId;
      }

      id = R.id.questionChoiceB;
      TextView questionChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceB == null) {
        break missingId;
      }

      id = R.id.questionChoiceBStats;
      TextView questionChoiceBStats = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceBStats == null) {
        break missingId;
      }

      id = R.id.questionChoiceImgA;
      ImageView questionChoiceImgA = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceImgA == null) {
        break missingId;
      }

      id = R.id.questionChoiceImgB;
      ImageView questionChoiceImgB = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceImgB == null) {
        break missingId;
      }

      id = R.id.questionCommentBtn;
      ImageView questionCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionCommentBtn == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      ConstraintLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionDateTime;
      TextView questionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (questionDateTime == null) {
        break missingId;
      }

      id = R.id.questionDislikeBtn;
      ImageView questionDislikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionDislikeBtn == null) {
        break missingId;
      }

      id = R.id.questionLikeBtn;
      ImageView questionLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionLikeBtn == null) {
        break missingId;
      }

      id = R.id.questionNotInterestedBtn;
      TextView questionNotInterestedBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionNotInterestedBtn == null) {
        break missingId;
      }

      id = R.id.questionSettings;
      TextView questionSettings = ViewBindings.findChildViewById(rootView, id);
      if (questionSettings == null) {
        break missingId;
      }

      id = R.id.questionShareBtn;
      ImageView questionShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionShareBtn == null) {
        break missingId;
      }

      id = R.id.questionSpaceContainer;
      LinearLayout questionSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionSpaceContainer == null) {
        break missingId;
      }

      id = R.id.questionSpaceThumbnail;
      ImageView questionSpaceThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questionSpaceThumbnail == null) {
        break missingId;
      }

      id = R.id.questionSpaceTitle;
      TextView questionSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionSpaceTitle == null) {
        break missingId;
      }

      id = R.id.questionStatsCommentsContainer;
      LinearLayout questionStatsCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsCommentsContainer == null) {
        break missingId;
      }

      // TickerView lookups use the same generic call as the TextView ones, so a layout that
      // declares a plain TextView under this id fails here with a ClassCastException instead of
      // the missing-view message.
      id = R.id.questionStatsCommentsNumber;
      TickerView questionStatsCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsCommentsNumber == null) {
        break missingId;
      }

      id = R.id.questionStatsCommentsText;
      TextView questionStatsCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsCommentsText == null) {
        break missingId;
      }

      id = R.id.questionStatsContainer;
      ConstraintLayout questionStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsContainer == null) {
        break missingId;
      }

      id = R.id.questionStatsDivider;
      TextView questionStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsDivider == null) {
        break missingId;
      }

      id = R.id.questionStatsDivider2;
      TextView questionStatsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsDivider2 == null) {
        break missingId;
      }

      id = R.id.questionStatsImpressionsNumber;
      TickerView questionStatsImpressionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsImpressionsNumber == null) {
        break missingId;
      }

      id = R.id.questionStatsImpressionsNumberContainer;
      LinearLayout questionStatsImpressionsNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsImpressionsNumberContainer == null) {
        break missingId;
      }

      id = R.id.questionStatsImpressionsText;
      TextView questionStatsImpressionsText = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsImpressionsText == null) {
        break missingId;
      }

      id = R.id.questionStatsLikesContainer;
      LinearLayout questionStatsLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsLikesContainer == null) {
        break missingId;
      }

      id = R.id.questionStatsLikesNumber;
      TickerView questionStatsLikesNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsLikesNumber == null) {
        break missingId;
      }

      id = R.id.questionStatsLikesText;
      TextView questionStatsLikesText = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsLikesText == null) {
        break missingId;
      }

      id = R.id.questionStatsSecondContainer;
      ConstraintLayout questionStatsSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsSecondContainer == null) {
        break missingId;
      }

      id = R.id.questionStatsVotesContainer;
      LinearLayout questionStatsVotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsVotesContainer == null) {
        break missingId;
      }

      id = R.id.questionStatsVotesNumber;
      TickerView questionStatsVotesNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsVotesNumber == null) {
        break missingId;
      }

      id = R.id.questionStatsVotesText;
      TextView questionStatsVotesText = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsVotesText == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.questionTitleSeeMore;
      TextView questionTitleSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleSeeMore == null) {
        break missingId;
      }

      id = R.id.quizChoicesContainer;
      LinearLayout quizChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizChoicesContainer == null) {
        break missingId;
      }

      id = R.id.quizStatusText;
      TextView quizStatusText = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusText == null) {
        break missingId;
      }

      id = R.id.quizThumbnail;
      ImageView quizThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (quizThumbnail == null) {
        break missingId;
      }

      id = R.id.reportUserLayout;
      LinearLayout reportUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportUserLayout == null) {
        break missingId;
      }

      id = R.id.seeResultsButton;
      TextView seeResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeResultsButton == null) {
        break missingId;
      }

      id = R.id.startQuizButton;
      TextView startQuizButton = ViewBindings.findChildViewById(rootView, id);
      if (startQuizButton == null) {
        break missingId;
      }

      id = R.id.undoContainerReportPostBtn;
      TextView undoContainerReportPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoContainerReportPostBtn == null) {
        break missingId;
      }

      id = R.id.undoContainerReportUserBtn;
      TextView undoContainerReportUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoContainerReportUserBtn == null) {
        break missingId;
      }

      id = R.id.undoContainerReportUserBtnAvatar;
      ImageView undoContainerReportUserBtnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (undoContainerReportUserBtnAvatar == null) {
        break missingId;
      }

      id = R.id.undoNotInterestedBtn;
      MaterialButton undoNotInterestedBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoNotInterestedBtn == null) {
        break missingId;
      }

      id = R.id.undoNotInterestedContainer;
      LinearLayout undoNotInterestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (undoNotInterestedContainer == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above is non-null and the constructor call below
      // receives no null view.
      id = R.id.undoNotInterestedContainerDivider;
      MaterialDivider undoNotInterestedContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (undoNotInterestedContainerDivider == null) {
        break missingId;
      }

      // rootView is cast only here, after all sixty lookups succeed, so a root that is not a
      // ConstraintLayout is reported as a ClassCastException only when no child id is missing. The
      // arguments follow the constructor's parameter order exactly.
      return new ItemQuestionBinding((ConstraintLayout) rootView, choiceImageContainer, hiddenText,
          isUserVerified, likeHeart, materialStatsDivider, materialStatsSecondDivider,
          notInterestedContainer, postThumbnail, questionAuthorAvatar, questionAuthorMeta,
          questionAuthorUsername, questionBookmarkBtn, questionCard, questionChoiceA,
          questionChoiceAStats, questionChoiceB, questionChoiceBStats, questionChoiceImgA,
          questionChoiceImgB, questionCommentBtn, questionContainer, questionDateTime,
          questionDislikeBtn, questionLikeBtn, questionNotInterestedBtn, questionSettings,
          questionShareBtn, questionSpaceContainer, questionSpaceThumbnail, questionSpaceTitle,
          questionStatsCommentsContainer, questionStatsCommentsNumber, questionStatsCommentsText,
          questionStatsContainer, questionStatsDivider, questionStatsDivider2,
          questionStatsImpressionsNumber, questionStatsImpressionsNumberContainer,
          questionStatsImpressionsText, questionStatsLikesContainer, questionStatsLikesNumber,
          questionStatsLikesText, questionStatsSecondContainer, questionStatsVotesContainer,
          questionStatsVotesNumber, questionStatsVotesText, questionTitle, questionTitleSeeMore,
          quizChoicesContainer, quizStatusText, quizThumbnail, reportUserLayout, seeResultsButton,
          startQuizButton, undoContainerReportPostBtn, undoContainerReportUserBtn,
          undoContainerReportUserBtnAvatar, undoNotInterestedBtn, undoNotInterestedContainer,
          undoNotInterestedContainerDivider);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed;
    // getResourceName returns a package:type/entry string, so a missing hiddenText gives a message
    // ending in ":id/hiddenText".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a binding with a null field: a missing view ends bind here with a
    // NullPointerException that names the resource, instead of returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
