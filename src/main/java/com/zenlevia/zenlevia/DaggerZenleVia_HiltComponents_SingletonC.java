/*
 * Builds the app's dependency graph as a chain of Hilt components. A root component is created
 * through Builder, and each child component (activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service) keeps references to its ancestors so it can reach
 * objects owned higher up. The root memoizes three network API objects with DoubleCheck.
 * Everything below it is built fresh on each request from those shared APIs and the application
 * Context: repositories, UserPreferences and view models. Fragments get a new UserPreferences
 * through their inject methods, and view models are made by SwitchingProvider instances that map a
 * fixed integer id to one constructor call followed by field injection. The string keys in
 * getViewModelKeys and getHiltViewModelMap must name the same 35 classes the switch builds, or a
 * lookup finds no provider or returns the wrong type.
 */
package com.zenlevia.zenlevia;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenlevia.zenlevia.data.UserPreferences;
import com.zenlevia.zenlevia.data.networking.AuthApi;
import com.zenlevia.zenlevia.data.networking.MainApi;
import com.zenlevia.zenlevia.data.networking.RemoteDataSource;
import com.zenlevia.zenlevia.data.repository.AuthRepository;
import com.zenlevia.zenlevia.data.repository.ConversationRepository;
import com.zenlevia.zenlevia.data.repository.MainRepository;
import com.zenlevia.zenlevia.di.AppModule;
import com.zenlevia.zenlevia.di.AppModule_ProvideAuthApiFactory;
import com.zenlevia.zenlevia.di.AppModule_ProvideBaseApiFactory;
import com.zenlevia.zenlevia.di.AppModule_ProvideMainApiFactory;
import com.zenlevia.zenlevia.ui.auth.AuthTabCoordinatorFragment;
import com.zenlevia.zenlevia.ui.auth.AuthViewModel;
import com.zenlevia.zenlevia.ui.auth.AuthViewModel_Factory;
import com.zenlevia.zenlevia.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.auth.LoginFragment;
import com.zenlevia.zenlevia.ui.auth.SignupFragment;
import com.zenlevia.zenlevia.ui.base.BaseFragment_MembersInjector;
import com.zenlevia.zenlevia.ui.base.BaseViewModel_MembersInjector;
import com.zenlevia.zenlevia.ui.base.core.BadgesFragment;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet_MembersInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.GifBottomSheetFragment;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ImageSearchBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ImageUploadOptionsBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ProfileCoverImageBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ProfileStatsBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet_MembersInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.SpaceRulesBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.CommentLikesFragment;
import com.zenlevia.zenlevia.ui.base.core.CreatePostChooseSpaceFragment;
import com.zenlevia.zenlevia.ui.base.core.ExplorePageFragment;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.LeaderboardFragment;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.LeaderboardWeeklyWinnerBottomSheet;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerPointsFragment;
import com.zenlevia.zenlevia.ui.base.core.LockedAchievementsFragment;
import com.zenlevia.zenlevia.ui.base.core.NotificationsPageFragment;
import com.zenlevia.zenlevia.ui.base.core.QuestionFragment;
import com.zenlevia.zenlevia.ui.base.core.QuestionLikesFragment;
import com.zenlevia.zenlevia.ui.base.core.QuizFragment;
import com.zenlevia.zenlevia.ui.base.core.ReportFragments.ReportQuestionFragment;
import com.zenlevia.zenlevia.ui.base.core.ReportFragments.ReportSuccessFragment;
import com.zenlevia.zenlevia.ui.base.core.ReportFragments.ReportUserFragment;
import com.zenlevia.zenlevia.ui.base.core.SearchFragment;
import com.zenlevia.zenlevia.ui.base.core.SearchQuestionFragment;
import com.zenlevia.zenlevia.ui.base.core.SearchTopicFragment;
import com.zenlevia.zenlevia.ui.base.core.SearchUserFragment;
import com.zenlevia.zenlevia.ui.base.core.SimilarQuestionsFragment;
import com.zenlevia.zenlevia.ui.base.core.StaffPostFragment;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragment;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.FeaturedPageFragment;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.FollowingPageFragment;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.HomepageFragment;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.NewPageFragment;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.TrendingPageFragment;
import com.zenlevia.zenlevia.ui.base.core.TopicFragment;
import com.zenlevia.zenlevia.ui.base.core.UnlockedAchievementsFragment;
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreatePostFragment;
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreateQuestionFragment;
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreateQuizFragment;
import com.zenlevia.zenlevia.ui.base.core.quizzes.QuizGameLevelsFragment;
import com.zenlevia.zenlevia.ui.base.core.quizzes.QuizGamesFragment;
import com.zenlevia.zenlevia.ui.base.core.quizzes.QuizLevelGame;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NewPageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NewPageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NewPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.TrendingPageViewModel;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.TrendingPageViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.TrendingPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageChatFragment;
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageListFragment;
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageUserSearchFragment;
import com.zenlevia.zenlevia.ui.base.profile.AchievementsFragment;
import com.zenlevia.zenlevia.ui.base.profile.FollowTabsFragment;
import com.zenlevia.zenlevia.ui.base.profile.PostBookmarksFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAmaAnswerFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAmaFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileApi;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.profile.ProfileBookmarksFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileBottomSheet;
import com.zenlevia.zenlevia.ui.base.profile.ProfileBottomSheet_MembersInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFollowFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel;
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.profile.ProfilePostFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuestionsFeedFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuestionsFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuizFragment;
import com.zenlevia.zenlevia.ui.base.profile.ProfileRepository;
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel;
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel;
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel_Factory;
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenlevia.zenlevia.ui.base.profile.settings.AccountFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.BlockedUsersFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangeBioFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangeCoverFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangeGenderFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangePasswordFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.EmailFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.FollowedTopicsFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.PrivacyPolicyFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.ProfileSettingsFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.ProfileSettingsUpdateFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.SupportFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.SupportSuccessFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.TOSFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.UserExperienceFragment;
import com.zenlevia.zenlevia.ui.base.profile.settings.UsernameFragment;
import com.zenlevia.zenlevia.ui.space.SpaceAboutFragment;
import com.zenlevia.zenlevia.ui.space.SpaceFragment;
import com.zenlevia.zenlevia.ui.space.SpaceMembersFragment;
import com.zenlevia.zenlevia.ui.space.SpaceModeratorsFragment;
import com.zenlevia.zenlevia.ui.space.SpaceNewQuestionsFragment;
import com.zenlevia.zenlevia.ui.space.SpaceTopQuestionsFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holder for the whole component graph; it cannot be instantiated and its only entry point is
 * builder(). The suppressions cover the raw Provider casts in the view model map and the unchecked
 * (T) casts in every SwitchingProvider.get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerZenleVia_HiltComponents_SingletonC {
  // Private so the graph can only be made through builder(), which enforces that the context
  // module is supplied before any component exists.
  private DaggerZenleVia_HiltComponents_SingletonC() {
  }

  // Each call returns an independent Builder. Building twice yields two separate SingletonCImpl
  // graphs, each with its own memoized MainApi, AuthApi and ProfileApi.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the root needs. Setters may be called in any order and more than
  // once, and the last non-null value wins. build() fills the default AppModule, checks that the
  // context module is set, and hands both to SingletonCImpl.
  public static final class Builder {
    /**
     * Required: build() rejects a Builder where this is still null. It supplies the application
     * Context used by every UserPreferences and by every API factory call.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: when left null, build() substitutes a fresh AppModule before constructing the
     * root.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null is never stored here. Forgetting
     * the call entirely is caught later, in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Null is rejected here, so the only way to get the default module is to skip this setter
     * altogether.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped: no field receives it and build() never refers
     * to it. Calling this therefore only changes whether a NullPointerException can be thrown, not
     * what build() produces.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Order matters here. The AppModule default is filled in before the requirement check, so only
     * the context module can make build() fail. Both modules then move into SingletonCImpl, whose
     * constructor wires the API providers without building any API yet.
     */
    public ZenleVia_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when applicationContextModule
      // was never set; no component is created in that case.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  // Produces the activity-retained component from the root alone. Every retained component built
  // from the same root therefore shares the same three API instances.
  private static final class ActivityRetainedCBuilder implements ZenleVia_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each build() makes a new ActivityRetainedCImpl with its own memoized
     * ActivityRetainedLifecycle; the builder caches nothing between calls.
     */
    @Override
    public ZenleVia_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds an activity component beneath a given retained component. The Activity must be supplied
  // through activity(...) before build().
  private static final class ActivityCBuilder implements ZenleVia_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, and build() checks it. ActivityCImpl receives the
     * Activity but does not keep a reference to it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException. Returns this builder, typed as ActivityCBuilder, so
     * calls can be chained.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException if activity(...) was skipped. Otherwise it links the new
     * ActivityCImpl to the same root and retained component this builder was created with.
     */
    @Override
    public ZenleVia_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component under one activity component. The three ancestor references come
  // from ActivityCImpl.fragmentComponentBuilder(), and the Fragment must be set before build().
  private static final class FragmentCBuilder implements ZenleVia_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null fragments are rejected immediately; a later call replaces an earlier fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment(...) to have been called. The fragment goes to FragmentCImpl, which takes
     * it only as a constructor argument and does not store it.
     */
    @Override
    public ZenleVia_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a plain view component attached directly to an activity component, with no fragment
  // among its ancestors.
  private static final class ViewCBuilder implements ZenleVia_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the View after a null check; build() insists that it was set.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * ViewCImpl takes the view but keeps only the ancestor references, so the view cannot be
     * reached from the resulting component.
     */
    @Override
    public ZenleVia_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Works like ViewCBuilder but also carries the owning FragmentCImpl, so a view inside a fragment
  // sits under that fragment's component.
  private static final class ViewWithFragmentCBuilder implements ZenleVia_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * All four ancestors are fixed when FragmentCImpl.viewWithFragmentComponentBuilder() creates
     * this builder; only the view is supplied later.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view(...) was never called. Otherwise it creates a
     * component holding all four ancestor references.
     */
    @Override
    public ZenleVia_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Creates the component that owns the view model providers. Both a SavedStateHandle and a
  // ViewModelLifecycle are mandatory, although none of the providers created in
  // ViewModelCImpl.initialize reads either of them.
  private static final class ViewModelCBuilder implements ZenleVia_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through savedStateHandle(...) and null until then; build() refuses to proceed while it
     * is null.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * The second required input. build() checks it after the handle, so a builder missing both
     * reports the SavedStateHandle first.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here with NullPointerException rather than deferred to build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each build() creates a fresh ViewModelCImpl with 35 new provider objects. View models from
     * separate builds share nothing except the root's memoized APIs.
     */
    @Override
    public ZenleVia_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the root. It skips the retained and activity levels,
  // so only objects owned by the root are reachable from it.
  private static final class ServiceCBuilder implements ZenleVia_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Fails with IllegalStateException if service(...) was skipped. The Service is checked here
     * but is not kept by ServiceCImpl.
     */
    @Override
    public ZenleVia_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside fragments. It stores its ancestors and declares no injection
  // methods of its own.
  private static final class ViewWithFragmentCImpl extends ZenleVia_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View parameter is accepted but not stored; only the four ancestor references are kept.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Injects fragments and bottom sheets. Each public inject method either does nothing or
  // delegates to a private helper that builds a new UserPreferences and sets it on the instance.
  // This component also hands out its activity's view model factory and builds child
  // view-with-fragment components.
  private static final class FragmentCImpl extends ZenleVia_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed as the fragment argument when this component creates a
     * ViewWithFragmentCBuilder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the owning activity component. A fragment's view model factory therefore uses
     * the same key set as its activity and builds view models under the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so the resulting view component can reach the
     * fragment, activity, retained and root levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to injectImageExpandedFragment2, which sets UserPreferences through the base
     * fragment injector; every non-empty public inject method below follows the same pattern.
     */
    @Override
    public void injectImageExpandedFragment(ImageExpandedFragment imageExpandedFragment) {
      injectImageExpandedFragment2(imageExpandedFragment);
    }

    /**
     * Routes to a helper that gives the auth tab coordinator its own new UserPreferences, separate
     * from the instances given to the login and signup fragments.
     */
    @Override
    public void injectAuthTabCoordinatorFragment(AuthTabCoordinatorFragment authTabCoordinatorFragment) {
      injectAuthTabCoordinatorFragment2(authTabCoordinatorFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectSignupFragment(SignupFragment signupFragment) {
      injectSignupFragment2(signupFragment);
    }

    @Override
    public void injectBadgesFragment(BadgesFragment badgesFragment) {
      injectBadgesFragment2(badgesFragment);
    }

    /**
     * Uses the comments bottom sheet's own members injector rather than the base fragment one; see
     * injectCommentsBottomSheet2.
     */
    @Override
    public void injectCommentsBottomSheet(CommentsBottomSheet commentsBottomSheet) {
      injectCommentsBottomSheet2(commentsBottomSheet);
    }

    /**
     * Empty: this component supplies no members to the GIF bottom sheet, so the call leaves the
     * instance unchanged.
     */
    @Override
    public void injectGifBottomSheetFragment(GifBottomSheetFragment gifBottomSheetFragment) {
    }

    /**
     * Empty as well; the image search sheet receives nothing from this component.
     */
    @Override
    public void injectImageSearchBottomSheet(ImageSearchBottomSheet imageSearchBottomSheet) {
    }

    /**
     * No injection for the upload options sheet; the method body is intentionally blank and has no
     * effect on the instance.
     */
    @Override
    public void injectImageUploadOptionsBottomSheet(
        ImageUploadOptionsBottomSheet imageUploadOptionsBottomSheet) {
    }

    /**
     * Blank body: the cover image sheet gets no fields from this component.
     */
    @Override
    public void injectProfileCoverImageBottomSheet(
        ProfileCoverImageBottomSheet profileCoverImageBottomSheet) {
    }

    /**
     * The profile stats sheet is not given UserPreferences here; calling this changes nothing.
     */
    @Override
    public void injectProfileStatsBottomSheet(ProfileStatsBottomSheet profileStatsBottomSheet) {
    }

    /**
     * The question bottom sheet is filled through QuestionBottomSheet_MembersInjector rather than
     * the base fragment injector.
     */
    @Override
    public void injectQuestionBottomSheet(QuestionBottomSheet questionBottomSheet) {
      injectQuestionBottomSheet2(questionBottomSheet);
    }

    /**
     * Blank body, so the share sheet gets no UserPreferences from this component.
     */
    @Override
    public void injectQuestionShareBottomSheet(QuestionShareBottomSheet questionShareBottomSheet) {
    }

    /**
     * The space rules sheet receives no members here.
     */
    @Override
    public void injectSpaceRulesBottomSheet(SpaceRulesBottomSheet spaceRulesBottomSheet) {
    }

    /**
     * Delegates to the helper that sets a fresh UserPreferences on the comment likes fragment.
     */
    @Override
    public void injectCommentLikesFragment(CommentLikesFragment commentLikesFragment) {
      injectCommentLikesFragment2(commentLikesFragment);
    }

    @Override
    public void injectCreatePostChooseSpaceFragment(
        CreatePostChooseSpaceFragment createPostChooseSpaceFragment) {
      injectCreatePostChooseSpaceFragment2(createPostChooseSpaceFragment);
    }

    @Override
    public void injectExplorePageFragment(ExplorePageFragment explorePageFragment) {
      injectExplorePageFragment2(explorePageFragment);
    }

    /**
     * Leaderboard fragment injection; the weekly winner bottom sheet below, by contrast, receives
     * nothing.
     */
    @Override
    public void injectLeaderboardFragment(LeaderboardFragment leaderboardFragment) {
      injectLeaderboardFragment2(leaderboardFragment);
    }

    @Override
    public void injectWeeklyWinnerPointsFragment(
        WeeklyWinnerPointsFragment weeklyWinnerPointsFragment) {
      injectWeeklyWinnerPointsFragment2(weeklyWinnerPointsFragment);
    }

    /**
     * Empty: no members are supplied to the weekly winner bottom sheet, unlike the leaderboard
     * fragments around it.
     */
    @Override
    public void injectLeaderboardWeeklyWinnerBottomSheet(
        LeaderboardWeeklyWinnerBottomSheet leaderboardWeeklyWinnerBottomSheet) {
    }

    @Override
    public void injectLockedAchievementsFragment(
        LockedAchievementsFragment lockedAchievementsFragment) {
      injectLockedAchievementsFragment2(lockedAchievementsFragment);
    }

    @Override
    public void injectNotificationsPageFragment(
        NotificationsPageFragment notificationsPageFragment) {
      injectNotificationsPageFragment2(notificationsPageFragment);
    }

    /**
     * Question screen injection; the helper sets the base fragment's UserPreferences field only.
     */
    @Override
    public void injectQuestionFragment(QuestionFragment questionFragment) {
      injectQuestionFragment2(questionFragment);
    }

    @Override
    public void injectQuestionLikesFragment(QuestionLikesFragment questionLikesFragment) {
      injectQuestionLikesFragment2(questionLikesFragment);
    }

    @Override
    public void injectQuizFragment(QuizFragment quizFragment) {
      injectQuizFragment2(quizFragment);
    }

    @Override
    public void injectReportQuestionFragment(ReportQuestionFragment reportQuestionFragment) {
      injectReportQuestionFragment2(reportQuestionFragment);
    }

    @Override
    public void injectReportSuccessFragment(ReportSuccessFragment reportSuccessFragment) {
      injectReportSuccessFragment2(reportSuccessFragment);
    }

    @Override
    public void injectReportUserFragment(ReportUserFragment reportUserFragment) {
      injectReportUserFragment2(reportUserFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchQuestionFragment(SearchQuestionFragment searchQuestionFragment) {
      injectSearchQuestionFragment2(searchQuestionFragment);
    }

    @Override
    public void injectSearchTopicFragment(SearchTopicFragment searchTopicFragment) {
      injectSearchTopicFragment2(searchTopicFragment);
    }

    @Override
    public void injectSearchUserFragment(SearchUserFragment searchUserFragment) {
      injectSearchUserFragment2(searchUserFragment);
    }

    @Override
    public void injectSimilarQuestionsFragment(SimilarQuestionsFragment similarQuestionsFragment) {
      injectSimilarQuestionsFragment2(similarQuestionsFragment);
    }

    @Override
    public void injectStaffPostFragment(StaffPostFragment staffPostFragment) {
      injectStaffPostFragment2(staffPostFragment);
    }

    /**
     * The home tab fragments from here to injectTrendingPageFragment each get a separate new
     * UserPreferences, even when shown together.
     */
    @Override
    public void injectCoreHomePageFragment(CoreHomePageFragment coreHomePageFragment) {
      injectCoreHomePageFragment2(coreHomePageFragment);
    }

    @Override
    public void injectFeaturedPageFragment(FeaturedPageFragment featuredPageFragment) {
      injectFeaturedPageFragment2(featuredPageFragment);
    }

    @Override
    public void injectFollowingPageFragment(FollowingPageFragment followingPageFragment) {
      injectFollowingPageFragment2(followingPageFragment);
    }

    @Override
    public void injectHomepageFragment(HomepageFragment homepageFragment) {
      injectHomepageFragment2(homepageFragment);
    }

    @Override
    public void injectNewPageFragment(NewPageFragment newPageFragment) {
      injectNewPageFragment2(newPageFragment);
    }

    @Override
    public void injectTrendingPageFragment(TrendingPageFragment trendingPageFragment) {
      injectTrendingPageFragment2(trendingPageFragment);
    }

    @Override
    public void injectTopicFragment(TopicFragment topicFragment) {
      injectTopicFragment2(topicFragment);
    }

    @Override
    public void injectUnlockedAchievementsFragment(
        UnlockedAchievementsFragment unlockedAchievementsFragment) {
      injectUnlockedAchievementsFragment2(unlockedAchievementsFragment);
    }

    /**
     * Post, question and quiz creation fragments are injected the same way, each with its own
     * UserPreferences instance.
     */
    @Override
    public void injectCreatePostFragment(CreatePostFragment createPostFragment) {
      injectCreatePostFragment2(createPostFragment);
    }

    @Override
    public void injectCreateQuestionFragment(CreateQuestionFragment createQuestionFragment) {
      injectCreateQuestionFragment2(createQuestionFragment);
    }

    @Override
    public void injectCreateQuizFragment(CreateQuizFragment createQuizFragment) {
      injectCreateQuizFragment2(createQuizFragment);
    }

    @Override
    public void injectQuizGameLevelsFragment(QuizGameLevelsFragment quizGameLevelsFragment) {
      injectQuizGameLevelsFragment2(quizGameLevelsFragment);
    }

    @Override
    public void injectQuizGamesFragment(QuizGamesFragment quizGamesFragment) {
      injectQuizGamesFragment2(quizGamesFragment);
    }

    @Override
    public void injectQuizLevelGame(QuizLevelGame quizLevelGame) {
      injectQuizLevelGame2(quizLevelGame);
    }

    /**
     * Direct message fragments follow the common pattern; their view model comes from the
     * activity's factory, not from here.
     */
    @Override
    public void injectDirectMessageChatFragment(
        DirectMessageChatFragment directMessageChatFragment) {
      injectDirectMessageChatFragment2(directMessageChatFragment);
    }

    @Override
    public void injectDirectMessageListFragment(
        DirectMessageListFragment directMessageListFragment) {
      injectDirectMessageListFragment2(directMessageListFragment);
    }

    @Override
    public void injectDirectMessageUserSearchFragment(
        DirectMessageUserSearchFragment directMessageUserSearchFragment) {
      injectDirectMessageUserSearchFragment2(directMessageUserSearchFragment);
    }

    @Override
    public void injectAchievementsFragment(AchievementsFragment achievementsFragment) {
      injectAchievementsFragment2(achievementsFragment);
    }

    @Override
    public void injectFollowTabsFragment(FollowTabsFragment followTabsFragment) {
      injectFollowTabsFragment2(followTabsFragment);
    }

    @Override
    public void injectPostBookmarksFragment(PostBookmarksFragment postBookmarksFragment) {
      injectPostBookmarksFragment2(postBookmarksFragment);
    }

    @Override
    public void injectProfileAmaAnswerFragment(ProfileAmaAnswerFragment profileAmaAnswerFragment) {
      injectProfileAmaAnswerFragment2(profileAmaAnswerFragment);
    }

    @Override
    public void injectProfileAmaFragment(ProfileAmaFragment profileAmaFragment) {
      injectProfileAmaFragment2(profileAmaFragment);
    }

    @Override
    public void injectProfileBookmarksFragment(ProfileBookmarksFragment profileBookmarksFragment) {
      injectProfileBookmarksFragment2(profileBookmarksFragment);
    }

    /**
     * The profile bottom sheet uses ProfileBottomSheet_MembersInjector instead of the base
     * fragment injector.
     */
    @Override
    public void injectProfileBottomSheet(ProfileBottomSheet profileBottomSheet) {
      injectProfileBottomSheet2(profileBottomSheet);
    }

    @Override
    public void injectProfileFollowFragment(ProfileFollowFragment profileFollowFragment) {
      injectProfileFollowFragment2(profileFollowFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectProfileLikesFragment(ProfileLikesFragment profileLikesFragment) {
      injectProfileLikesFragment2(profileLikesFragment);
    }

    @Override
    public void injectProfilePostFragment(ProfilePostFragment profilePostFragment) {
      injectProfilePostFragment2(profilePostFragment);
    }

    @Override
    public void injectProfileQuestionsFeedFragment(
        ProfileQuestionsFeedFragment profileQuestionsFeedFragment) {
      injectProfileQuestionsFeedFragment2(profileQuestionsFeedFragment);
    }

    @Override
    public void injectProfileQuestionsFragment(ProfileQuestionsFragment profileQuestionsFragment) {
      injectProfileQuestionsFragment2(profileQuestionsFragment);
    }

    @Override
    public void injectProfileQuizFragment(ProfileQuizFragment profileQuizFragment) {
      injectProfileQuizFragment2(profileQuizFragment);
    }

    /**
     * The settings fragments from here to injectUsernameFragment all receive only UserPreferences.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment) {
      injectBlockedUsersFragment2(blockedUsersFragment);
    }

    @Override
    public void injectChangeBioFragment(ChangeBioFragment changeBioFragment) {
      injectChangeBioFragment2(changeBioFragment);
    }

    @Override
    public void injectChangeCoverFragment(ChangeCoverFragment changeCoverFragment) {
      injectChangeCoverFragment2(changeCoverFragment);
    }

    @Override
    public void injectChangeGenderFragment(ChangeGenderFragment changeGenderFragment) {
      injectChangeGenderFragment2(changeGenderFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectEmailFragment(EmailFragment emailFragment) {
      injectEmailFragment2(emailFragment);
    }

    @Override
    public void injectFollowedTopicsFragment(FollowedTopicsFragment followedTopicsFragment) {
      injectFollowedTopicsFragment2(followedTopicsFragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment2(privacyPolicyFragment);
    }

    @Override
    public void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment) {
      injectProfileSettingsFragment2(profileSettingsFragment);
    }

    @Override
    public void injectProfileSettingsUpdateFragment(
        ProfileSettingsUpdateFragment profileSettingsUpdateFragment) {
      injectProfileSettingsUpdateFragment2(profileSettingsUpdateFragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      injectSupportFragment2(supportFragment);
    }

    @Override
    public void injectSupportSuccessFragment(SupportSuccessFragment supportSuccessFragment) {
      injectSupportSuccessFragment2(supportSuccessFragment);
    }

    @Override
    public void injectTOSFragment(TOSFragment tOSFragment) {
      injectTOSFragment2(tOSFragment);
    }

    @Override
    public void injectUserExperienceFragment(UserExperienceFragment userExperienceFragment) {
      injectUserExperienceFragment2(userExperienceFragment);
    }

    @Override
    public void injectUsernameFragment(UsernameFragment usernameFragment) {
      injectUsernameFragment2(usernameFragment);
    }

    /**
     * Space fragments are injected the same way as the others, with no space-specific members.
     */
    @Override
    public void injectSpaceAboutFragment(SpaceAboutFragment spaceAboutFragment) {
      injectSpaceAboutFragment2(spaceAboutFragment);
    }

    @Override
    public void injectSpaceFragment(SpaceFragment spaceFragment) {
      injectSpaceFragment2(spaceFragment);
    }

    @Override
    public void injectSpaceMembersFragment(SpaceMembersFragment spaceMembersFragment) {
      injectSpaceMembersFragment2(spaceMembersFragment);
    }

    @Override
    public void injectSpaceModeratorsFragment(SpaceModeratorsFragment spaceModeratorsFragment) {
      injectSpaceModeratorsFragment2(spaceModeratorsFragment);
    }

    @Override
    public void injectSpaceNewQuestionsFragment(
        SpaceNewQuestionsFragment spaceNewQuestionsFragment) {
      injectSpaceNewQuestionsFragment2(spaceNewQuestionsFragment);
    }

    /**
     * The last public inject method. Every type listed in this component is handled either by a
     * blank body or by a private helper below.
     */
    @Override
    public void injectSpaceTopQuestionsFragment(
        SpaceTopQuestionsFragment spaceTopQuestionsFragment) {
      injectSpaceTopQuestionsFragment2(spaceTopQuestionsFragment);
    }

    /**
     * Builds a new UserPreferences on every call from the Context held by the root's
     * ApplicationContextModule, and caches nothing. Example: injecting LoginFragment and then
     * SignupFragment calls this twice and produces two distinct UserPreferences objects.
     */
    private UserPreferences userPreferences() {
      return new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Sets the base fragment's userPreferences field on the given instance, then returns that same
     * instance.
     */
    private BadgesFragment injectBadgesFragment2(BadgesFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The first of the home tab helpers. Each one calls userPreferences() once, so each tab
     * fragment ends up with its own object.
     */
    private CoreHomePageFragment injectCoreHomePageFragment2(CoreHomePageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private FeaturedPageFragment injectFeaturedPageFragment2(FeaturedPageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private FollowingPageFragment injectFollowingPageFragment2(FollowingPageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private HomepageFragment injectHomepageFragment2(HomepageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private NewPageFragment injectNewPageFragment2(NewPageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private TrendingPageFragment injectTrendingPageFragment2(TrendingPageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private LeaderboardFragment injectLeaderboardFragment2(LeaderboardFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private WeeklyWinnerPointsFragment injectWeeklyWinnerPointsFragment2(
        WeeklyWinnerPointsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private LockedAchievementsFragment injectLockedAchievementsFragment2(
        LockedAchievementsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private UnlockedAchievementsFragment injectUnlockedAchievementsFragment2(
        UnlockedAchievementsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Auth screens start here. These fragments get UserPreferences directly, while the
     * AuthViewModel they use gets another instance through ViewModelCImpl.
     */
    private AuthTabCoordinatorFragment injectAuthTabCoordinatorFragment2(
        AuthTabCoordinatorFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The login fragment gets its own UserPreferences instance; nothing here links it to the one
     * held by AuthRepository.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SignupFragment injectSignupFragment2(SignupFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private StaffPostFragment injectStaffPostFragment2(StaffPostFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The comments sheet's injector is called with the same kind of fresh UserPreferences as base
     * fragments get.
     */
    private CommentsBottomSheet injectCommentsBottomSheet2(CommentsBottomSheet instance) {
      CommentsBottomSheet_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Sets UserPreferences through the question sheet's own injector; the returned value is the
     * same instance that was passed in.
     */
    private QuestionBottomSheet injectQuestionBottomSheet2(QuestionBottomSheet instance) {
      QuestionBottomSheet_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The comment likes fragment receives the base fragment field only.
     */
    private CommentLikesFragment injectCommentLikesFragment2(CommentLikesFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private CreatePostChooseSpaceFragment injectCreatePostChooseSpaceFragment2(
        CreatePostChooseSpaceFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ExplorePageFragment injectExplorePageFragment2(ExplorePageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private NotificationsPageFragment injectNotificationsPageFragment2(
        NotificationsPageFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * ImageExpandedFragment is handled like the base fragments, with one new UserPreferences per
     * injection.
     */
    private ImageExpandedFragment injectImageExpandedFragment2(ImageExpandedFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private TopicFragment injectTopicFragment2(TopicFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuestionFragment injectQuestionFragment2(QuestionFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuestionLikesFragment injectQuestionLikesFragment2(QuestionLikesFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ReportQuestionFragment injectReportQuestionFragment2(ReportQuestionFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ReportSuccessFragment injectReportSuccessFragment2(ReportSuccessFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ReportUserFragment injectReportUserFragment2(ReportUserFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SimilarQuestionsFragment injectSimilarQuestionsFragment2(
        SimilarQuestionsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The search fragment and its three sub-fragments below each get independent UserPreferences
     * objects.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SearchQuestionFragment injectSearchQuestionFragment2(SearchQuestionFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SearchTopicFragment injectSearchTopicFragment2(SearchTopicFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SearchUserFragment injectSearchUserFragment2(SearchUserFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private CreatePostFragment injectCreatePostFragment2(CreatePostFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private CreateQuestionFragment injectCreateQuestionFragment2(CreateQuestionFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private CreateQuizFragment injectCreateQuizFragment2(CreateQuizFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Quiz fragments from here to injectQuizLevelGame2 use the base fragment injector.
     */
    private QuizFragment injectQuizFragment2(QuizFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuizGameLevelsFragment injectQuizGameLevelsFragment2(QuizGameLevelsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuizGamesFragment injectQuizGamesFragment2(QuizGamesFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * QuizLevelGame does not end in Fragment but is still injected through
     * BaseFragment_MembersInjector.
     */
    private QuizLevelGame injectQuizLevelGame2(QuizLevelGame instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Direct message chat injection; as with every helper here, the fragment must already exist,
     * since this only sets a field on it.
     */
    private DirectMessageChatFragment injectDirectMessageChatFragment2(
        DirectMessageChatFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private DirectMessageListFragment injectDirectMessageListFragment2(
        DirectMessageListFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private DirectMessageUserSearchFragment injectDirectMessageUserSearchFragment2(
        DirectMessageUserSearchFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private AchievementsFragment injectAchievementsFragment2(AchievementsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private FollowTabsFragment injectFollowTabsFragment2(FollowTabsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private PostBookmarksFragment injectPostBookmarksFragment2(PostBookmarksFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileAmaAnswerFragment injectProfileAmaAnswerFragment2(
        ProfileAmaAnswerFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileAmaFragment injectProfileAmaFragment2(ProfileAmaFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileBookmarksFragment injectProfileBookmarksFragment2(ProfileBookmarksFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Uses ProfileBottomSheet_MembersInjector; of the helpers in this component, only this one and
     * the comments and question sheet helpers use a type-specific injector.
     */
    private ProfileBottomSheet injectProfileBottomSheet2(ProfileBottomSheet instance) {
      ProfileBottomSheet_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileFollowFragment injectProfileFollowFragment2(ProfileFollowFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileLikesFragment injectProfileLikesFragment2(ProfileLikesFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfilePostFragment injectProfilePostFragment2(ProfilePostFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileQuestionsFeedFragment injectProfileQuestionsFeedFragment2(
        ProfileQuestionsFeedFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileQuestionsFragment injectProfileQuestionsFragment2(ProfileQuestionsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileQuizFragment injectProfileQuizFragment2(ProfileQuizFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The account settings helpers start here, each setting the base fragment field with a new
     * object.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private BlockedUsersFragment injectBlockedUsersFragment2(BlockedUsersFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ChangeBioFragment injectChangeBioFragment2(ChangeBioFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ChangeCoverFragment injectChangeCoverFragment2(ChangeCoverFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ChangeGenderFragment injectChangeGenderFragment2(ChangeGenderFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Password changes still receive only UserPreferences here; no repository is injected into the
     * fragment.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private EmailFragment injectEmailFragment2(EmailFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private FollowedTopicsFragment injectFollowedTopicsFragment2(FollowedTopicsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileSettingsFragment injectProfileSettingsFragment2(ProfileSettingsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileSettingsUpdateFragment injectProfileSettingsUpdateFragment2(
        ProfileSettingsUpdateFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SupportSuccessFragment injectSupportSuccessFragment2(SupportSuccessFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Terms-of-service fragment injection, identical in shape to the settings helpers around it.
     */
    private TOSFragment injectTOSFragment2(TOSFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private UserExperienceFragment injectUserExperienceFragment2(UserExperienceFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private UsernameFragment injectUsernameFragment2(UsernameFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The space helpers start here and follow the same single-field pattern.
     */
    private SpaceAboutFragment injectSpaceAboutFragment2(SpaceAboutFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SpaceFragment injectSpaceFragment2(SpaceFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SpaceMembersFragment injectSpaceMembersFragment2(SpaceMembersFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SpaceModeratorsFragment injectSpaceModeratorsFragment2(SpaceModeratorsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SpaceNewQuestionsFragment injectSpaceNewQuestionsFragment2(
        SpaceNewQuestionsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The last fragment helper; like the others, it calls userPreferences() exactly once per
     * injection.
     */
    private SpaceTopQuestionsFragment injectSpaceTopQuestionsFragment2(
        SpaceTopQuestionsFragment instance) {
      BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }
  }

  // View component attached to an activity. It holds its three ancestors and nothing else, and
  // declares no injection methods.
  private static final class ViewCImpl extends ZenleVia_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Activity-level component. It supplies the view model key set and factory, plus the builders
  // for fragment, view and view model components.
  private static final class ActivityCImpl extends ZenleVia_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed as the activity argument to the fragment and view builders below.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Empty: MainActivity receives no members from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each call builds a new InternalFactoryFactory that pairs the current key set with a fresh
     * ViewModelCBuilder. Fragment components reach this same method through their own
     * getHiltInternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new builder each time; the caller must still supply a SavedStateHandle and a
     * ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The new fragment builder captures this activity component, so each fragment component sits
     * beneath exactly one activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views created here have no fragment parent. Views inside a fragment come from the fragment
     * component's viewWithFragmentComponentBuilder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns 35 keys, one per view model provider in ViewModelCImpl, each supplied by a provide()
     * call. ImmutableSet.of silently drops duplicates, so a repeated key would shrink the set
     * rather than fail.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The factory receives only these keys, so this list and the keys in getHiltViewModelMap
      // must name the same classes, in the same package paths.
      return ImmutableSet.<String>of(AchievementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreatePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DirectMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExplorePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeaturedPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowingPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GifBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomepageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileAttributesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileFollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileLikesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileStatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionLikesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizGamesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpaceMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpaceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StaffPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrendingPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeeklyWinnerLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

  // Component scoped to one view model store. initialize wires 35 unmemoized SwitchingProvider
  // instances, and getHiltViewModelMap exposes them under class-name keys. Each get() builds a
  // view model from fresh repositories and then sets its UserPreferences.
  private static final class ViewModelCImpl extends ZenleVia_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider so that get() can call this component's
     * repository and inject helpers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider for id 0. Like every provider field below it, it is assigned once in initialize
     * and never reassigned.
     */
    private Provider<AchievementsViewModel> achievementsViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<CreatePostViewModel> createPostViewModelProvider;

    private Provider<DirectMessageViewModel> directMessageViewModelProvider;

    private Provider<ExplorePageViewModel> explorePageViewModelProvider;

    private Provider<FeaturedPageViewModel> featuredPageViewModelProvider;

    private Provider<FollowingPageViewModel> followingPageViewModelProvider;

    private Provider<ForgotPasswordBottomSheetViewModel> forgotPasswordBottomSheetViewModelProvider;

    private Provider<GifBottomSheetViewModel> gifBottomSheetViewModelProvider;

    private Provider<HomepageViewModel> homepageViewModelProvider;

    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewPageViewModel> newPageViewModelProvider;

    private Provider<NotificationsPageViewModel> notificationsPageViewModelProvider;

    private Provider<ProfileAttributesViewModel> profileAttributesViewModelProvider;

    private Provider<ProfileBottomSheetViewModel> profileBottomSheetViewModelProvider;

    private Provider<ProfileFollowViewModel> profileFollowViewModelProvider;

    private Provider<ProfileLikesViewModel> profileLikesViewModelProvider;

    private Provider<ProfileStatsViewModel> profileStatsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuestionBottomSheetViewModel> questionBottomSheetViewModelProvider;

    private Provider<QuestionLikesViewModel> questionLikesViewModelProvider;

    private Provider<QuestionViewModel> questionViewModelProvider;

    private Provider<QuizGamesViewModel> quizGamesViewModelProvider;

    private Provider<QuizViewModel> quizViewModelProvider;

    private Provider<ReportUserViewModel> reportUserViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SpaceMembersViewModel> spaceMembersViewModelProvider;

    private Provider<SpaceViewModel> spaceViewModelProvider;

    private Provider<StaffPostViewModel> staffPostViewModelProvider;

    private Provider<TrendingPageViewModel> trendingPageViewModelProvider;

    private Provider<WeeklyWinnerLeaderboardViewModel> weeklyWinnerLeaderboardViewModelProvider;

    /**
     * The ancestor references are stored before initialize runs, because initialize passes these
     * fields into each provider.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must follow the two assignments above: called any earlier, the providers would capture
      // null for singletonCImpl and activityRetainedCImpl. The two parameters are handed on but
      // not read inside initialize.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Creates a new MainRepository per call, wrapping the root's single MainApi. Several view
     * models therefore share the API object but never a repository instance.
     */
    private MainRepository mainRepository() {
      return new MainRepository(singletonCImpl.provideMainApiProvider.get());
    }

    /**
     * The same construction as the fragment component's helper: a fresh UserPreferences from the
     * application Context on every call.
     */
    private UserPreferences userPreferences() {
      return new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines the root's AuthApi with a UserPreferences of its own. Example: building
     * AuthViewModel (id 1) creates two UserPreferences objects, one inside this repository and one
     * set on the view model by injectAuthViewModel.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.provideAuthApiProvider.get(), userPreferences());
    }

    /**
     * Wraps the same memoized MainApi as mainRepository(). Only DirectMessageViewModel (id 4)
     * requests it.
     */
    private ConversationRepository conversationRepository() {
      return new ConversationRepository(singletonCImpl.provideMainApiProvider.get());
    }

    /**
     * Uses the API held by provideBaseApiProvider, typed ProfileApi. Only SettingsViewModel (id
     * 29) is built with it.
     */
    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonCImpl.provideBaseApiProvider.get());
    }

    /**
     * Assigns ids 0 to 34 in the same order as the cases in SwitchingProvider.get(), and the id
     * alone decides which class a provider builds. None of these providers is wrapped in
     * DoubleCheck, so each get() creates a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 must stay paired with the AchievementsViewModel case. Renumbering here without
      // changing the case would make the map return a different class under this key.
      this.achievementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.createPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.directMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.explorePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.featuredPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.followingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgotPasswordBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.gifBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homepageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.leaderboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.newPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileAttributesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileFollowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.profileLikesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.profileStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.questionBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.questionLikesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.questionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.quizGamesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.quizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.reportUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.spaceMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.spaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.staffPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.trendingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // The highest id. The switch has cases 0 through 34 and throws AssertionError for any other
      // value.
      this.weeklyWinnerLeaderboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    /**
     * Maps each fully qualified class name to its provider, using raw Provider casts so typed
     * providers fit a Map of Provider<ViewModel>. builderWithExpectedSize(35) only pre-sizes the
     * map, and build() throws IllegalArgumentException if a key repeats.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Example lookup: the key com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel returns
      // settingsViewModelProvider, whose id 29 builds SettingsViewModel from profileRepository().
      // Every key here must match getViewModelKeys exactly.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(35).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel", ((Provider) achievementsViewModelProvider)).put("com.zenlevia.zenlevia.ui.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel", ((Provider) commentsViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel", ((Provider) createPostViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel", ((Provider) directMessageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel", ((Provider) explorePageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel", ((Provider) featuredPageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel", ((Provider) followingPageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel", ((Provider) forgotPasswordBottomSheetViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel", ((Provider) gifBottomSheetViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel", ((Provider) homepageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel", ((Provider) leaderboardViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.NewPageViewModel", ((Provider) newPageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel", ((Provider) notificationsPageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel", ((Provider) profileAttributesViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel", ((Provider) profileBottomSheetViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel", ((Provider) profileFollowViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel", ((Provider) profileLikesViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel", ((Provider) profileStatsViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel", ((Provider) questionBottomSheetViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel", ((Provider) questionLikesViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel", ((Provider) questionViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel", ((Provider) quizGamesViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel", ((Provider) quizViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel", ((Provider) reportUserViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel", ((Provider) reportViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel", ((Provider) spaceMembersViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel", ((Provider) spaceViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel", ((Provider) staffPostViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.viewmodels.TrendingPageViewModel", ((Provider) trendingPageViewModelProvider)).put("com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel", ((Provider) weeklyWinnerLeaderboardViewModelProvider)).build();
    }

    /**
     * Runs after the constructor has returned, so this component has not yet set the base view
     * model's userPreferences while the AchievementsViewModel constructor executes.
     */
    private AchievementsViewModel injectAchievementsViewModel(AchievementsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The same post-construction step for AuthViewModel. The repository it was built with holds a
     * different UserPreferences instance from the one set here.
     */
    private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private CommentsViewModel injectCommentsViewModel(CommentsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private CreatePostViewModel injectCreatePostViewModel(CreatePostViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The direct message view model gets the base field here; its two repositories were already
     * passed to its constructor.
     */
    private DirectMessageViewModel injectDirectMessageViewModel(
        DirectMessageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ExplorePageViewModel injectExplorePageViewModel(ExplorePageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private FeaturedPageViewModel injectFeaturedPageViewModel(FeaturedPageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private FollowingPageViewModel injectFollowingPageViewModel(FollowingPageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The forgot-password view model is, like AuthViewModel, built with an AuthRepository that
     * carries its own UserPreferences.
     */
    private ForgotPasswordBottomSheetViewModel injectForgotPasswordBottomSheetViewModel(
        ForgotPasswordBottomSheetViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private GifBottomSheetViewModel injectGifBottomSheetViewModel(
        GifBottomSheetViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private HomepageViewModel injectHomepageViewModel(HomepageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private LeaderboardViewModel injectLeaderboardViewModel(LeaderboardViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private NewPageViewModel injectNewPageViewModel(NewPageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private NotificationsPageViewModel injectNotificationsPageViewModel(
        NotificationsPageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileAttributesViewModel injectProfileAttributesViewModel(
        ProfileAttributesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileBottomSheetViewModel injectProfileBottomSheetViewModel(
        ProfileBottomSheetViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileFollowViewModel injectProfileFollowViewModel(ProfileFollowViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileLikesViewModel injectProfileLikesViewModel(ProfileLikesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileStatsViewModel injectProfileStatsViewModel(ProfileStatsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuestionBottomSheetViewModel injectQuestionBottomSheetViewModel(
        QuestionBottomSheetViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuestionLikesViewModel injectQuestionLikesViewModel(QuestionLikesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuestionViewModel injectQuestionViewModel(QuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuizGamesViewModel injectQuizGamesViewModel(QuizGamesViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private QuizViewModel injectQuizViewModel(QuizViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ReportUserViewModel injectReportUserViewModel(ReportUserViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private ReportViewModel injectReportViewModel(ReportViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The settings view model is the only one built with a ProfileRepository; injection here is
     * still just the base field.
     */
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SpaceMembersViewModel injectSpaceMembersViewModel(SpaceMembersViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private SpaceViewModel injectSpaceViewModel(SpaceViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private StaffPostViewModel injectStaffPostViewModel(StaffPostViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    private TrendingPageViewModel injectTrendingPageViewModel(TrendingPageViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * The last inject helper, for the only view model whose key lies outside the viewmodels, auth
     * and profile packages.
     */
    private WeeklyWinnerLeaderboardViewModel injectWeeklyWinnerLeaderboardViewModel(
        WeeklyWinnerLeaderboardViewModel instance) {
      BaseViewModel_MembersInjector.injectUserPreferences(instance, userPreferences());
      return instance;
    }

    /**
     * Maps an integer id to one view model construction. get() is not memoized here, so every call
     * builds a new view model with new repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction by initialize; valid values are 0 to 34.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The (T) cast is unchecked, so correctness rests on each provider field's declared type
       * matching the class its id constructs.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case calls a _Factory.newInstance with repositories built for this call, then
        // passes the result through the matching inject method to set UserPreferences.
        switch (id) {
          case 0: // com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel 
          return (T) viewModelCImpl.injectAchievementsViewModel(AchievementsViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 1: // com.zenlevia.zenlevia.ui.auth.AuthViewModel 
          return (T) viewModelCImpl.injectAuthViewModel(AuthViewModel_Factory.newInstance(viewModelCImpl.authRepository()));

          case 2: // com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel 
          return (T) viewModelCImpl.injectCommentsViewModel(CommentsViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 3: // com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel 
          return (T) viewModelCImpl.injectCreatePostViewModel(CreatePostViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 4: // com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel 
          // The only case needing two repositories. Both wrap the same MainApi but are separate
          // objects.
          return (T) viewModelCImpl.injectDirectMessageViewModel(DirectMessageViewModel_Factory.newInstance(viewModelCImpl.mainRepository(), viewModelCImpl.conversationRepository()));

          case 5: // com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel 
          return (T) viewModelCImpl.injectExplorePageViewModel(ExplorePageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 6: // com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel 
          return (T) viewModelCImpl.injectFeaturedPageViewModel(FeaturedPageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 7: // com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel 
          return (T) viewModelCImpl.injectFollowingPageViewModel(FollowingPageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 8: // com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel 
          // Uses authRepository() like id 1, so this path also builds an extra UserPreferences
          // inside the repository.
          return (T) viewModelCImpl.injectForgotPasswordBottomSheetViewModel(ForgotPasswordBottomSheetViewModel_Factory.newInstance(viewModelCImpl.authRepository()));

          case 9: // com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel 
          return (T) viewModelCImpl.injectGifBottomSheetViewModel(GifBottomSheetViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 10: // com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel 
          return (T) viewModelCImpl.injectHomepageViewModel(HomepageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 11: // com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel 
          return (T) viewModelCImpl.injectLeaderboardViewModel(LeaderboardViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 12: // com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel 
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 13: // com.zenlevia.zenlevia.ui.base.core.viewmodels.NewPageViewModel 
          return (T) viewModelCImpl.injectNewPageViewModel(NewPageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 14: // com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel 
          return (T) viewModelCImpl.injectNotificationsPageViewModel(NotificationsPageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 15: // com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel 
          return (T) viewModelCImpl.injectProfileAttributesViewModel(ProfileAttributesViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 16: // com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel 
          return (T) viewModelCImpl.injectProfileBottomSheetViewModel(ProfileBottomSheetViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 17: // com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel 
          return (T) viewModelCImpl.injectProfileFollowViewModel(ProfileFollowViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 18: // com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel 
          return (T) viewModelCImpl.injectProfileLikesViewModel(ProfileLikesViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 19: // com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel 
          return (T) viewModelCImpl.injectProfileStatsViewModel(ProfileStatsViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 20: // com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel 
          return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 21: // com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel 
          return (T) viewModelCImpl.injectQuestionBottomSheetViewModel(QuestionBottomSheetViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 22: // com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel 
          return (T) viewModelCImpl.injectQuestionLikesViewModel(QuestionLikesViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 23: // com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel 
          return (T) viewModelCImpl.injectQuestionViewModel(QuestionViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 24: // com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel 
          return (T) viewModelCImpl.injectQuizGamesViewModel(QuizGamesViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 25: // com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel 
          return (T) viewModelCImpl.injectQuizViewModel(QuizViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 26: // com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel 
          return (T) viewModelCImpl.injectReportUserViewModel(ReportUserViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 27: // com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel 
          return (T) viewModelCImpl.injectReportViewModel(ReportViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 28: // com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel 
          return (T) viewModelCImpl.injectSearchViewModel(SearchViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 29: // com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel 
          // The only case using profileRepository(). Ids 1 and 8 use authRepository(), and every
          // remaining case passes a MainRepository.
          return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(viewModelCImpl.profileRepository()));

          case 30: // com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel 
          return (T) viewModelCImpl.injectSpaceMembersViewModel(SpaceMembersViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 31: // com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel 
          return (T) viewModelCImpl.injectSpaceViewModel(SpaceViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 32: // com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel 
          return (T) viewModelCImpl.injectStaffPostViewModel(StaffPostViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 33: // com.zenlevia.zenlevia.ui.base.core.viewmodels.TrendingPageViewModel 
          return (T) viewModelCImpl.injectTrendingPageViewModel(TrendingPageViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          case 34: // com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel 
          return (T) viewModelCImpl.injectWeeklyWinnerLeaderboardViewModel(WeeklyWinnerLeaderboardViewModel_Factory.newInstance(viewModelCImpl.mainRepository()));

          // Reached only if a provider holds an id outside 0 to 34, which initialize never
          // assigns; the AssertionError message is that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The retained component. It sits between the root and the activities, owns one memoized
  // ActivityRetainedLifecycle and creates activity builders. View model components also take it as
  // their parent.
  private static final class ActivityRetainedCImpl extends ZenleVia_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to the lifecycle provider and to each ActivityCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle object is created on the first get() and the same
     * object is returned afterwards for this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root before initialize, because initialize passes the singletonCImpl field into
     * the provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider makes the inner SwitchingProvider run at most once; id 0 selects the
      // lifecycle case below.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity builder created here shares this retained component and therefore its
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call triggers creation; later calls on the same component return that instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single-case switching provider for this level: only id 0 exists, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory. The once-only behaviour comes from the
          // DoubleCheck wrapper, not from this call.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The service component holds only the root. The Service passed in is not stored, and no
  // injection methods are declared here.
  private static final class ServiceCImpl extends ZenleVia_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // The root component. It owns the application context module, the AppModule and three
  // DoubleCheck-memoized API providers, and every component beneath it obtains the APIs through
  // this object, so each API is built at most once per root.
  private static final class SingletonCImpl extends ZenleVia_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to every SwitchingProvider and to the retained and service builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Built lazily by id 0 on the first get(). It is shared by mainRepository() and
     * conversationRepository() in every view model component.
     */
    private Provider<MainApi> provideMainApiProvider;

    /**
     * Built by id 1 and used only by authRepository().
     */
    private Provider<AuthApi> provideAuthApiProvider;

    /**
     * Named after the base API factory but typed ProfileApi. It is built by id 2 and used only by
     * profileRepository().
     */
    private Provider<ProfileApi> provideBaseApiProvider;

    /**
     * Both modules are stored first, because the SwitchingProvider reads appModule and
     * applicationContextModule from this object when an API is first requested.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    /**
     * Neither parameter is read here; the providers reach the modules through singletonCImpl
     * instead.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Wrapping in DoubleCheck turns each SwitchingProvider into a lazy, once-only source. Ids 0,
      // 1 and 2 select MainApi, AuthApi and ProfileApi.
      this.provideMainApiProvider = DoubleCheck.provider(new SwitchingProvider<MainApi>(singletonCImpl, 0));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 1));
      this.provideBaseApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 2));
    }

    /**
     * Empty: the application object receives no members from this component.
     */
    @Override
    public void injectZenleVia(ZenleVia zenleVia) {
    }

    /**
     * Returns an empty immutable set, so no module in this component contributes a value for this
     * flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this root. Components built from different builders
     * still share the root's API instances.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service builders bypass the retained and activity levels and receive only this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Chooses which AppModule factory to call by id. The memoization comes from the DoubleCheck
     * wrappers set up in initialize, not from this class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case creates a new RemoteDataSource and passes it, with the application Context,
        // to the matching AppModule factory. The three APIs therefore never share a
        // RemoteDataSource instance.
        switch (id) {
          case 0: // com.zenlevia.zenlevia.data.networking.MainApi 
          // Runs at most once per root, through the DoubleCheck wrapper around
          // provideMainApiProvider.
          return (T) AppModule_ProvideMainApiFactory.provideMainApi(singletonCImpl.appModule, new RemoteDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.zenlevia.zenlevia.data.networking.AuthApi 
          // AuthApi is built the same way with its own RemoteDataSource; authRepository() is its
          // only consumer.
          return (T) AppModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.appModule, new RemoteDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.zenlevia.zenlevia.ui.base.profile.ProfileApi 
          // The base API factory's result is returned as ProfileApi through the unchecked cast.
          return (T) AppModule_ProvideBaseApiFactory.provideBaseApi(singletonCImpl.appModule, new RemoteDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reachable only with an id other than 0, 1 or 2, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
