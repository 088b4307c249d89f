/*
 * Declares the Dagger component tree that Hilt uses to inject this app: one root component scoped
 * with @Singleton and seven subcomponents nested beneath it, for retained activity state,
 * activities, fragments, views, views inside fragments, ViewModels and services. Control flows
 * downward. Each parent implements an entry point that hands out a child's builder. That builder
 * exists only because a small module listed in the parent names the child in its subcomponents
 * attribute and binds the concrete Builder to Hilt's generic builder interface. A child sees every
 * binding of its ancestors, so AppModule's bindings reach every fragment and ViewModel, while
 * ViewModel support is split between key modules in the retained component and binding modules in
 * the ViewModel component.
 */
package com.zenlevia.zenlevia;

import com.zenlevia.zenlevia.di.AppModule;
import com.zenlevia.zenlevia.ui.auth.AuthTabCoordinatorFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.auth.AuthViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.auth.LoginFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.auth.SignupFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BadgesFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.CommentsBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.GifBottomSheetFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ImageSearchBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ImageUploadOptionsBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ProfileCoverImageBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ProfileStatsBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.QuestionShareBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.SpaceRulesBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.CommentLikesFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.CreatePostChooseSpaceFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.ExplorePageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.LeaderboardFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.LeaderboardWeeklyWinnerBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerLeaderboardViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.WeeklyWinnerPointsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.LockedAchievementsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.NotificationsPageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.QuestionFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.QuestionLikesFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.QuizFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.ReportFragments.ReportQuestionFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.ReportFragments.ReportSuccessFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.ReportFragments.ReportUserFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.SearchFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.SearchQuestionFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.SearchTopicFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.SearchUserFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.SimilarQuestionsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.StaffPostFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.FeaturedPageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.FollowingPageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.HomepageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.NewPageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.TrendingPageFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.TopicFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.UnlockedAchievementsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreatePostFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreateQuestionFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.media_creation.CreateQuizFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.quizzes.QuizGameLevelsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.quizzes.QuizGamesFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.quizzes.QuizLevelGame_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.AchievementsViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CommentsViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.DirectMessageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ExplorePageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FeaturedPageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.FollowingPageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ForgotPasswordBottomSheetViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.GifBottomSheetViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.HomepageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.LeaderboardViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NewPageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.NotificationsPageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileBottomSheetViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionBottomSheetViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionLikesViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuestionViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportUserViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ReportViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SearchViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceMembersViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.core.viewmodels.TrendingPageViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageChatFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageListFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.dm.DirectMessageUserSearchFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.AchievementsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.FollowTabsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.PostBookmarksFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAmaAnswerFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAmaFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileAttributesViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.profile.ProfileBookmarksFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileBottomSheet_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFollowFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFollowViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.profile.ProfileFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileLikesViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.profile.ProfilePostFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuestionsFeedFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuestionsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileQuizFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.ProfileViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel_HiltModules;
import com.zenlevia.zenlevia.ui.base.profile.settings.AccountFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.BlockedUsersFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangeBioFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangeCoverFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangeGenderFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.ChangePasswordFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.EmailFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.FollowedTopicsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.PrivacyPolicyFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.ProfileSettingsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.ProfileSettingsUpdateFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.SupportFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.SupportSuccessFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.TOSFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.UserExperienceFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.base.profile.settings.UsernameFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.space.SpaceAboutFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.space.SpaceFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.space.SpaceMembersFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.space.SpaceModeratorsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.space.SpaceNewQuestionsFragment_GeneratedInjector;
import com.zenlevia.zenlevia.ui.space.SpaceTopQuestionsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components used by the application.
 */
public final class ZenleVia_HiltComponents {
  /**
   * The constructor is private and empty so the class is never instantiated. It serves only as a
   * namespace for the nested components and builder modules, which Dagger reads through their
   * annotations.
   */
  private ZenleVia_HiltComponents() {
  }

  /**
   * Component for Android services. It is a child of SingletonC through ServiceCBuilderModule, so
   * it can use singleton bindings but nothing from ActivityRetainedC, ActivityC or FragmentC. It
   * lists no modules or injector interfaces of its own, so everything it provides comes from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * This builder is bound as ServiceComponentBuilder in ServiceCBuilderModule.
     * ServiceComponentManager can therefore obtain it through SingletonC's
     * ServiceComponentBuilderEntryPoint and create a ServiceC for a given service without
     * referring to this class by name.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment. Because it is a child of FragmentC (through
   * ViewWithFragmentCBuilderModule), its bindings include fragment, activity, retained and
   * singleton ones. ViewC hangs off ActivityC instead and has no fragment bindings. A view that
   * needs fragment-level objects must therefore be built through this component.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound as ViewWithFragmentComponentBuilder in the module installed in FragmentC. FragmentC
     * hands it out through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, so one
     * ViewWithFragmentC is built per view from its enclosing fragment's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for fragments and bottom sheets, built from ActivityC through
   * FragmentCBuilderModule. Each _GeneratedInjector interface it implements adds an inject method
   * for one fragment class, so a new fragment needs its interface added to this list before this
   * component can inject it. ImageExpandedFragment_GeneratedInjector carries no import because it
   * resolves from this same package. DefaultViewModelFactories.FragmentEntryPoint supplies the
   * fragment's default ViewModel factory. Installing ViewWithFragmentCBuilderModule is what lets
   * the view-builder entry point return a ViewWithFragmentC.Builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, ImageExpandedFragment_GeneratedInjector
      , AuthTabCoordinatorFragment_GeneratedInjector
      , LoginFragment_GeneratedInjector
      , SignupFragment_GeneratedInjector
      , BadgesFragment_GeneratedInjector
      , CommentsBottomSheet_GeneratedInjector
      , GifBottomSheetFragment_GeneratedInjector
      , ImageSearchBottomSheet_GeneratedInjector
      , ImageUploadOptionsBottomSheet_GeneratedInjector
      , ProfileCoverImageBottomSheet_GeneratedInjector
      , ProfileStatsBottomSheet_GeneratedInjector
      , QuestionBottomSheet_GeneratedInjector
      , QuestionShareBottomSheet_GeneratedInjector
      , SpaceRulesBottomSheet_GeneratedInjector
      , CommentLikesFragment_GeneratedInjector
      , CreatePostChooseSpaceFragment_GeneratedInjector
      , ExplorePageFragment_GeneratedInjector
      , LeaderboardFragment_GeneratedInjector
      , LeaderboardWeeklyWinnerBottomSheet_GeneratedInjector
      , WeeklyWinnerPointsFragment_GeneratedInjector
      , LockedAchievementsFragment_GeneratedInjector
      , NotificationsPageFragment_GeneratedInjector
      , QuestionFragment_GeneratedInjector
      , QuestionLikesFragment_GeneratedInjector
      , QuizFragment_GeneratedInjector
      , ReportQuestionFragment_GeneratedInjector
      , ReportSuccessFragment_GeneratedInjector
      , ReportUserFragment_GeneratedInjector
      , SearchFragment_GeneratedInjector
      , SearchQuestionFragment_GeneratedInjector
      , SearchTopicFragment_GeneratedInjector
      , SearchUserFragment_GeneratedInjector
      , SimilarQuestionsFragment_GeneratedInjector
      , StaffPostFragment_GeneratedInjector
      , CoreHomePageFragment_GeneratedInjector
      , FeaturedPageFragment_GeneratedInjector
      , FollowingPageFragment_GeneratedInjector
      , HomepageFragment_GeneratedInjector
      , NewPageFragment_GeneratedInjector
      , TrendingPageFragment_GeneratedInjector
      , TopicFragment_GeneratedInjector
      , UnlockedAchievementsFragment_GeneratedInjector
      , CreatePostFragment_GeneratedInjector
      , CreateQuestionFragment_GeneratedInjector
      , CreateQuizFragment_GeneratedInjector
      , QuizGameLevelsFragment_GeneratedInjector
      , QuizGamesFragment_GeneratedInjector
      , QuizLevelGame_GeneratedInjector
      , DirectMessageChatFragment_GeneratedInjector
      , DirectMessageListFragment_GeneratedInjector
      , DirectMessageUserSearchFragment_GeneratedInjector
      , AchievementsFragment_GeneratedInjector
      , FollowTabsFragment_GeneratedInjector
      , PostBookmarksFragment_GeneratedInjector
      , ProfileAmaAnswerFragment_GeneratedInjector
      , ProfileAmaFragment_GeneratedInjector
      , ProfileBookmarksFragment_GeneratedInjector
      , ProfileBottomSheet_GeneratedInjector
      , ProfileFollowFragment_GeneratedInjector
      , ProfileFragment_GeneratedInjector
      , ProfileLikesFragment_GeneratedInjector
      , ProfilePostFragment_GeneratedInjector
      , ProfileQuestionsFeedFragment_GeneratedInjector
      , ProfileQuestionsFragment_GeneratedInjector
      , ProfileQuizFragment_GeneratedInjector
      , AccountFragment_GeneratedInjector
      , BlockedUsersFragment_GeneratedInjector
      , ChangeBioFragment_GeneratedInjector
      , ChangeCoverFragment_GeneratedInjector
      , ChangeGenderFragment_GeneratedInjector
      , ChangePasswordFragment_GeneratedInjector
      , EmailFragment_GeneratedInjector
      , FollowedTopicsFragment_GeneratedInjector
      , PrivacyPolicyFragment_GeneratedInjector
      , ProfileSettingsFragment_GeneratedInjector
      , ProfileSettingsUpdateFragment_GeneratedInjector
      , SupportFragment_GeneratedInjector
      , SupportSuccessFragment_GeneratedInjector
      , TOSFragment_GeneratedInjector
      , UserExperienceFragment_GeneratedInjector
      , UsernameFragment_GeneratedInjector
      , SpaceAboutFragment_GeneratedInjector
      , SpaceFragment_GeneratedInjector
      , SpaceMembersFragment_GeneratedInjector
      , SpaceModeratorsFragment_GeneratedInjector
      , SpaceNewQuestionsFragment_GeneratedInjector
      , SpaceTopQuestionsFragment_GeneratedInjector, GeneratedComponent {
    // Bound as FragmentComponentBuilder in FragmentCBuilderModule. FragmentComponentManager
    // reaches it through ActivityC's FragmentComponentBuilderEntryPoint, so every fragment
    // component is created from the hosting activity's component and shares that activity's
    // bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. It is a child of ActivityC through
   * ViewCBuilderModule, so its bindings stop at activity level and include nothing from FragmentC.
   * It declares no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder in ViewCBuilderModule, which ActivityC installs.
     * ViewComponentManager obtains it through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created per ViewModel, a child of ActivityRetainedC through ViewModelCBuilderModule.
   * Each BindsModule here contributes the provider for one ViewModel. The same ViewModel names
   * appear as KeyModule entries in ActivityRetainedC, so adding or removing a ViewModel means
   * editing both lists. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory-side
   * declarations that these binding modules contribute to.
   */
  @Subcomponent(
      modules = {
          AchievementsViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CommentsViewModel_HiltModules.BindsModule.class,
          CreatePostViewModel_HiltModules.BindsModule.class,
          DirectMessageViewModel_HiltModules.BindsModule.class,
          ExplorePageViewModel_HiltModules.BindsModule.class,
          FeaturedPageViewModel_HiltModules.BindsModule.class,
          FollowingPageViewModel_HiltModules.BindsModule.class,
          ForgotPasswordBottomSheetViewModel_HiltModules.BindsModule.class,
          GifBottomSheetViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomepageViewModel_HiltModules.BindsModule.class,
          LeaderboardViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewPageViewModel_HiltModules.BindsModule.class,
          NotificationsPageViewModel_HiltModules.BindsModule.class,
          ProfileAttributesViewModel_HiltModules.BindsModule.class,
          ProfileBottomSheetViewModel_HiltModules.BindsModule.class,
          ProfileFollowViewModel_HiltModules.BindsModule.class,
          ProfileLikesViewModel_HiltModules.BindsModule.class,
          ProfileStatsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuestionBottomSheetViewModel_HiltModules.BindsModule.class,
          QuestionLikesViewModel_HiltModules.BindsModule.class,
          QuestionViewModel_HiltModules.BindsModule.class,
          QuizGamesViewModel_HiltModules.BindsModule.class,
          QuizViewModel_HiltModules.BindsModule.class,
          ReportUserViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SpaceMembersViewModel_HiltModules.BindsModule.class,
          SpaceViewModel_HiltModules.BindsModule.class,
          StaffPostViewModel_HiltModules.BindsModule.class,
          TrendingPageViewModel_HiltModules.BindsModule.class,
          WeeklyWinnerLeaderboardViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound as ViewModelComponentBuilder. That binding lives in ActivityRetainedC, so an activity
    // reaches it through the HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on
    // ActivityC. HiltViewModelFactory then builds a ViewModelC and reads the ViewModel providers
    // through ViewModelFactoriesEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for activities, built from ActivityRetainedC through ActivityCBuilderModule. It
   * installs FragmentCBuilderModule and ViewCBuilderModule, so it is the parent of both FragmentC
   * and ViewC, and it exposes their builders through FragmentComponentManager and
   * ViewComponentManager entry points. MainActivity_GeneratedInjector is the only activity
   * injector listed, so MainActivity is the only activity this component can inject. The two
   * factory entry points let that activity create Hilt-aware ViewModels.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, MainActivity_GeneratedInjector
      , GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule. ActivityComponentManager
    // obtains it from ActivityRetainedC through ActivityComponentBuilderEntryPoint, so a new
    // ActivityC is built for each activity instance under the retained component that survives
    // configuration changes.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component that sits between SingletonC and each activity. It is the parent of both
   * ActivityC and ViewModelC, which makes those two siblings: a ViewModel cannot inject anything
   * bound only in ActivityC or below, such as the activity itself. It holds one KeyModule per
   * ViewModel, matching the BindsModule list in ViewModelC, and the lifecycle module behind its
   * ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
      modules = {
          AchievementsViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CommentsViewModel_HiltModules.KeyModule.class,
          CreatePostViewModel_HiltModules.KeyModule.class,
          DirectMessageViewModel_HiltModules.KeyModule.class,
          ExplorePageViewModel_HiltModules.KeyModule.class,
          FeaturedPageViewModel_HiltModules.KeyModule.class,
          FollowingPageViewModel_HiltModules.KeyModule.class,
          ForgotPasswordBottomSheetViewModel_HiltModules.KeyModule.class,
          GifBottomSheetViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomepageViewModel_HiltModules.KeyModule.class,
          LeaderboardViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewPageViewModel_HiltModules.KeyModule.class,
          NotificationsPageViewModel_HiltModules.KeyModule.class,
          ProfileAttributesViewModel_HiltModules.KeyModule.class,
          ProfileBottomSheetViewModel_HiltModules.KeyModule.class,
          ProfileFollowViewModel_HiltModules.KeyModule.class,
          ProfileLikesViewModel_HiltModules.KeyModule.class,
          ProfileStatsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuestionBottomSheetViewModel_HiltModules.KeyModule.class,
          QuestionLikesViewModel_HiltModules.KeyModule.class,
          QuestionViewModel_HiltModules.KeyModule.class,
          QuizGamesViewModel_HiltModules.KeyModule.class,
          QuizViewModel_HiltModules.KeyModule.class,
          ReportUserViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SpaceMembersViewModel_HiltModules.KeyModule.class,
          SpaceViewModel_HiltModules.KeyModule.class,
          StaffPostViewModel_HiltModules.KeyModule.class,
          TrendingPageViewModel_HiltModules.KeyModule.class,
          WeeklyWinnerLeaderboardViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule. SingletonC
    // exposes it through the
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, so
    // the retained component is always created from the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements 
              ZenleVia_GeneratedInjector,
              ServiceComponentManager.ServiceComponentBuilderEntryPoint,
              HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
              FragmentGetContextFix.FragmentGetContextFixEntryPoint,
              SingletonComponent,
              GeneratedComponent {
  }

  /**
   * Installed in FragmentC. The subcomponents attribute declares ViewWithFragmentC as FragmentC's
   * child, which is what makes ViewWithFragmentC.Builder injectable inside FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC becomes a child of each activity component and inherits
   * its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. For example, when
     * FragmentComponentManager asks ActivityC's entry point for a FragmentComponentBuilder, it
     * receives this builder, and the resulting component can use both fragment-level and
     * activity-level bindings.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child. Activity components therefore
   * share whatever the retained component holds across configuration changes.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager ask ActivityRetainedC for a plain ActivityComponentBuilder and
     * receive ActivityC.Builder. This works only because the subcomponents attribute above
     * declares ActivityC as a child of the component that installs this module.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component rather than of any
   * fragment component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. The activity's ViewComponentBuilderEntryPoint
     * returns it, and views built this way see activity bindings but no fragment bindings.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. This placement is why ViewModel
   * components sit beside activity components instead of under them.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. The activity reaches this binding
     * because ActivityC inherits it from its retained parent, then passes it to the ViewModel
     * factory through the creator entry point.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root and gives it
   * access to every singleton binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which SingletonC's
     * retained-builder entry point returns when the first retained component for an activity is
     * needed.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is a direct child of the root and not linked to any
   * activity or fragment component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager obtains it
     * through SingletonC's ServiceComponentBuilderEntryPoint, so each service's component is built
     * straight from the application-level root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
