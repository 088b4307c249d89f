/*
 * Builds the navigation requests that leave the direct-message chat screen: a static factory per
 * destination returns a NavDirections object that pairs a fixed action id with a Bundle of
 * arguments. Each request keeps its arguments in its own HashMap. The private constructor fills
 * that map, and chaining setters can change it before the request is handed to navigation.
 * getArguments converts the map to a new Bundle on each call, and equals, hashCode and toString
 * read the same map through typed getters.
 */
package com.zenlevia.zenlevia.ui.base.dm;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class DirectMessageChatFragmentDirections {
    /**
     * The private constructor leaves the class as a holder for the static factories and nested
     * request types only.
     */
    private DirectMessageChatFragmentDirections() {
    }

    /**
     * Each factory forwards its required arguments to the matching private constructor; the
     * request constructors are private, so these methods are the only way to obtain a request.
     */
    @NonNull
    public static ActionDirectMessageChatFragmentToReportUserFragment actionDirectMessageChatFragmentToReportUserFragment(
            int targetId) {
        return new ActionDirectMessageChatFragmentToReportUserFragment(targetId);
    }

    @NonNull
    public static ActionDirectMessageChatFragmentToProfileFragment actionDirectMessageChatFragmentToProfileFragment(
            int profileId) {
        return new ActionDirectMessageChatFragmentToProfileFragment(profileId);
    }

    @NonNull
    public static ActionDirectMessageChatFragmentToSimilarQuestionsFragment actionDirectMessageChatFragmentToSimilarQuestionsFragment(
            int questionId) {
        return new ActionDirectMessageChatFragmentToSimilarQuestionsFragment(questionId);
    }

    /**
     * Takes the same profileId argument as the first profile route, but returns a different class
     * with its own action id constant, so requests from the two routes never compare equal.
     */
    @NonNull
    public static ActionDirectMessageChatFragmentToProfileFragment2 actionDirectMessageChatFragmentToProfileFragment2(
            int profileId) {
        return new ActionDirectMessageChatFragmentToProfileFragment2(profileId);
    }

    @NonNull
    public static ActionDirectMessageChatFragmentToQuizFragment actionDirectMessageChatFragmentToQuizFragment(
            int postId) {
        return new ActionDirectMessageChatFragmentToQuizFragment(postId);
    }

    /**
     * commentId may be null; the constructor stores it either way, so the key is always present in
     * the resulting Bundle.
     */
    @NonNull
    public static ActionDirectMessageChatFragmentToQuestionFragment actionDirectMessageChatFragmentToQuestionFragment(
            int questionId, @Nullable String commentId) {
        return new ActionDirectMessageChatFragmentToQuestionFragment(questionId, commentId);
    }

    /**
     * Its map always contains targetId, because the only constructor puts it and the setter only
     * overwrites it.
     */
    public static class ActionDirectMessageChatFragmentToReportUserFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDirectMessageChatFragmentToReportUserFragment(int targetId) {
            this.arguments.put("targetId", targetId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToReportUserFragment setTargetId(int targetId) {
            // Overwrites the value and returns the same object, so a request can be adjusted after
            // the factory call; for example,
            // actionDirectMessageChatFragmentToReportUserFragment(1).setTargetId(2) carries
            // targetId 2.
            this.arguments.put("targetId", targetId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a later setter change shows up in the next
            // call, and editing a returned Bundle leaves this request unchanged.
            Bundle __result = new Bundle();
            if (arguments.containsKey("targetId")) {
                int targetId = (int) arguments.get("targetId");
                __result.putInt("targetId", targetId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // The id is constant for this class; navigation uses it to find the matching action.
            return R.id.action_directMessageChatFragment_to_reportUserFragment;
        }

        @SuppressWarnings("unchecked")
        public int getTargetId() {
            // Unboxes the stored Integer, which the constructor always puts.
            return (int) arguments.get("targetId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectMessageChatFragmentToReportUserFragment that = (ActionDirectMessageChatFragmentToReportUserFragment) object;
            // Since targetId is always stored, this presence check is true on both sides, leaving
            // the decision to the value and action id comparisons.
            if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
                return false;
            }
            if (getTargetId() != that.getTargetId()) {
                return false;
            }
            // The action id is a per-class constant, so after the class check above this
            // comparison always passes for this type.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For targetId 5 the running result is 31 * 1 + 5 = 36, then 36 * 31 plus the action
            // id; equal requests therefore hash equal.
            result = 31 * result + getTargetId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the numeric action id, then the argument in braces.
            return "ActionDirectMessageChatFragmentToReportUserFragment(actionId="
                    + getActionId() + "){"
                    + "targetId=" + getTargetId()
                    + "}";
        }
    }

    /**
     * Profile request keyed by profileId, with the same structure as the report-user request and
     * its own action id.
     */
    public static class ActionDirectMessageChatFragmentToProfileFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDirectMessageChatFragmentToProfileFragment(int profileId) {
            this.arguments.put("profileId", profileId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToProfileFragment setProfileId(int profileId) {
            this.arguments.put("profileId", profileId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Writes the single argument under the key profileId; an empty Bundle is possible only
            // if the key were absent, which the constructor rules out.
            Bundle __result = new Bundle();
            if (arguments.containsKey("profileId")) {
                int profileId = (int) arguments.get("profileId");
                __result.putInt("profileId", profileId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_directMessageChatFragment_to_profileFragment;
        }

        @SuppressWarnings("unchecked")
        public int getProfileId() {
            return (int) arguments.get("profileId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectMessageChatFragmentToProfileFragment that = (ActionDirectMessageChatFragmentToProfileFragment) object;
            if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
                return false;
            }
            if (getProfileId() != that.getProfileId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getProfileId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDirectMessageChatFragmentToProfileFragment(actionId="
                    + getActionId() + "){"
                    + "profileId=" + getProfileId()
                    + "}";
        }
    }

    /**
     * Its questionId key is also used by the question request, but the two differ by class and
     * action id, so they are never equal.
     */
    public static class ActionDirectMessageChatFragmentToSimilarQuestionsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDirectMessageChatFragmentToSimilarQuestionsFragment(int questionId) {
            this.arguments.put("questionId", questionId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToSimilarQuestionsFragment setQuestionId(
                int questionId) {
            this.arguments.put("questionId", questionId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("questionId")) {
                int questionId = (int) arguments.get("questionId");
                __result.putInt("questionId", questionId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Returns the action id constant for this destination, independent of questionId.
            return R.id.action_directMessageChatFragment_to_similarQuestionsFragment;
        }

        @SuppressWarnings("unchecked")
        public int getQuestionId() {
            return (int) arguments.get("questionId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectMessageChatFragmentToSimilarQuestionsFragment that = (ActionDirectMessageChatFragmentToSimilarQuestionsFragment) object;
            if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
                return false;
            }
            if (getQuestionId() != that.getQuestionId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getQuestionId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDirectMessageChatFragmentToSimilarQuestionsFragment(actionId="
                    + getActionId() + "){"
                    + "questionId=" + getQuestionId()
                    + "}";
        }
    }

    /**
     * Same shape and key as ActionDirectMessageChatFragmentToProfileFragment, but a distinct
     * class, so instances of the two never compare equal even with the same profileId.
     */
    public static class ActionDirectMessageChatFragmentToProfileFragment2 implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDirectMessageChatFragmentToProfileFragment2(int profileId) {
            this.arguments.put("profileId", profileId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToProfileFragment2 setProfileId(int profileId) {
            this.arguments.put("profileId", profileId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("profileId")) {
                int profileId = (int) arguments.get("profileId");
                __result.putInt("profileId", profileId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // The action id is the only thing this request carries that differs from the first
            // profile request.
            return R.id.action_directMessageChatFragment_to_profileFragment2;
        }

        @SuppressWarnings("unchecked")
        public int getProfileId() {
            return (int) arguments.get("profileId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectMessageChatFragmentToProfileFragment2 that = (ActionDirectMessageChatFragmentToProfileFragment2) object;
            if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
                return false;
            }
            if (getProfileId() != that.getProfileId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getProfileId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDirectMessageChatFragmentToProfileFragment2(actionId="
                    + getActionId() + "){"
                    + "profileId=" + getProfileId()
                    + "}";
        }
    }

    /**
     * Quiz request carrying postId as its single int argument, stored by the constructor and
     * replaceable through setPostId.
     */
    public static class ActionDirectMessageChatFragmentToQuizFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDirectMessageChatFragmentToQuizFragment(int postId) {
            this.arguments.put("postId", postId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToQuizFragment setPostId(int postId) {
            this.arguments.put("postId", postId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("postId")) {
                int postId = (int) arguments.get("postId");
                __result.putInt("postId", postId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Returns the action id constant for the quiz destination, independent of postId.
            return R.id.action_directMessageChatFragment_to_quizFragment;
        }

        @SuppressWarnings("unchecked")
        public int getPostId() {
            return (int) arguments.get("postId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectMessageChatFragmentToQuizFragment that = (ActionDirectMessageChatFragmentToQuizFragment) object;
            if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
                return false;
            }
            if (getPostId() != that.getPostId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getPostId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDirectMessageChatFragmentToQuizFragment(actionId="
                    + getActionId() + "){"
                    + "postId=" + getPostId()
                    + "}";
        }
    }

    /**
     * The only request with two arguments; the constructor stores both keys, so both always reach
     * the Bundle, with commentId possibly holding a null string.
     */
    public static class ActionDirectMessageChatFragmentToQuestionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDirectMessageChatFragmentToQuestionFragment(int questionId,
                @Nullable String commentId) {
            this.arguments.put("questionId", questionId);
            // The key is put even when commentId is null, which is what makes the presence checks
            // in equals and getArguments true for every instance.
            this.arguments.put("commentId", commentId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToQuestionFragment setQuestionId(int questionId) {
            this.arguments.put("questionId", questionId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDirectMessageChatFragmentToQuestionFragment setCommentId(
                @Nullable String commentId) {
            // Accepts null, which replaces any earlier comment id while keeping the key present.
            this.arguments.put("commentId", commentId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // questionId goes in with putInt and commentId with putString; a null commentId is
            // kept as a key with a null value.
            Bundle __result = new Bundle();
            if (arguments.containsKey("questionId")) {
                int questionId = (int) arguments.get("questionId");
                __result.putInt("questionId", questionId);
            }
            if (arguments.containsKey("commentId")) {
                String commentId = (String) arguments.get("commentId");
                __result.putString("commentId", commentId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_directMessageChatFragment_to_questionFragment;
        }

        @SuppressWarnings("unchecked")
        public int getQuestionId() {
            return (int) arguments.get("questionId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCommentId() {
            return (String) arguments.get("commentId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectMessageChatFragmentToQuestionFragment that = (ActionDirectMessageChatFragmentToQuestionFragment) object;
            if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
                return false;
            }
            if (getQuestionId() != that.getQuestionId()) {
                return false;
            }
            if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
                return false;
            }
            // Null-aware string comparison: two null comment ids are equal, while a null and a
            // non-null are not.
            if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With questionId 3 and a null commentId, the result runs 31 * 1 + 3 = 34, then 34 *
            // 31 + 0 = 1054, then 1054 * 31 plus the action id.
            result = 31 * result + getQuestionId();
            result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists commentId after questionId; a null comment id prints as null.
            return "ActionDirectMessageChatFragmentToQuestionFragment(actionId="
                    + getActionId() + "){"
                    + "questionId=" + getQuestionId()
                    + ", commentId=" + getCommentId()
                    + "}";
        }
    }
}
