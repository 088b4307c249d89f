/*
 * Robolectric tests that drive the app's post, question and quiz composers through MainActivity's
 * views, bottom sheets and result-returning activities, then check what the in-process backend
 * stored. Most tests sign a user in, launch the activity, click and type through a composer, and
 * end with questionPageShows. That helper waits for the question page and reads the stored
 * question by the page's "questionId" argument. The activity field is the one piece of state the
 * helpers share, and every recreate writes the new instance back into it. Reads and writes of
 * backend.store are done inside synchronized blocks on the store.
 */
package com.zenlevia.zenlevia.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.EditText
import android.widget.SearchView
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zenlevia.backend.SpaceData
import com.zenlevia.zenlevia.MainActivity
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.SearchImageAdapter
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.RemoteDataSource
import com.zenlevia.zenlevia.data.paging.SpacesPagingSource
import com.zenlevia.zenlevia.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.yalantis.ucrop.UCropActivity

/**
 * Every test here runs with this shadow, so the spinner reports a changed selection only after a
 * later layout. Each setSelection(1) on the audience dropdown is therefore followed by idle()
 * before the post button is clicked.
 */
@Config(shadows = [AndroidSpinnerShadow::class])
class CreateTest : AppTest() {

    /**
     * Set by openComposer, launch or recreate, and read by every view helper, so a helper called
     * before any of these throws UninitializedPropertyAccessException. After recreate the old
     * instance's views are stale.
     */
    private lateinit var activity: MainActivity

    /**
     * Creates and signs in "ann" before launch, so the activity starts signed in. It then taps the
     * given home-screen button. A test calls it at most once, because it also creates the user.
     */
    private fun openComposer(button: Int) {
        createUser("ann")
        signIn("ann")
        activity = launch()
        activity.findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Idles after the tap, so navigation and posted work have run before the next view lookup.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Does not idle: only text watchers that run inside setText have acted when it returns.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Returns the layout, not its EditText, so tests can both reach editText and read the field's
     * error.
     */
    private fun field(id: Int) = activity.findViewById<TextInputLayout>(id)

    /** The dialog sheet shown over the nav host under [tag], once it is up. */
    private fun sheet(tag: String): DialogFragment {
        // The lambda assigns found on every poll. The wait also needs a view, because requireView
        // on a sheet that is attached but not yet created would throw. The sheet is looked up in
        // the current fragment's parent manager, which is where these sheets are found.
        var found: DialogFragment? = null
        waitFor(tag) {
            found = currentFragment(activity)?.parentFragmentManager?.findFragmentByTag(tag) as DialogFragment?
            found?.view != null
        }
        // Once the wait returns, its last poll found a sheet with a view, so found is not null
        // here.
        return found!!
    }

    /** Opens the post composer on "My cats sleep all day" and picks the recommended Cats and Pets space. */
    private fun pickCatsSpaceForAPost() {
        openComposer(R.id.addPostBtn)
        type(R.id.postStatus, "My cats sleep all day")
        click(R.id.continueBtn)
        // A lambda rather than a view, so each poll and the click below look up the container
        // afresh.
        val recommended = { activity.findViewById<android.view.ViewGroup>(R.id.recommendedSpaceItemsContainer) }
        waitForText(recommended, "Cats and Pets")
        // Child 0 is the first recommended space. The later assertions show it as space id 1 for
        // this text.
        recommended().getChildAt(0).performClick()
    }

    /** Accepts the space's rules in the rules sheet once they show. */
    private fun acceptRules() {
        // Polls inside sheet until the rules sheet has a view. Its text then loads separately,
        // hence the second wait before the button is used.
        val rules = sheet("SpacesRulesBottomSheet")
        waitForText({ rules.requireView() }, "Be kind")
        rules.requireView().findViewById<View>(R.id.acceptRulesBtn).performClick()
    }

    /** Opens the question composer on "Which is better to watch?" (Football or Basketball) and its covers. */
    private fun openCoversForAFootballQuestion() {
        openComposer(R.id.addQuestionBtn)
        // editText of a TextInputLayout is nullable, so !! turns a missing child into an immediate
        // failure.
        field(R.id.questionTitle).editText!!.setText("Which is better to watch?")
        field(R.id.questionChoiceA).editText!!.setText("Football")
        field(R.id.questionChoiceB).editText!!.setText("Basketball")
        // The left image button opens the upload options sheet, and addCoverBtn in it switches the
        // composer to its cover grid.
        click(R.id.addLeftImg)
        sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.addCoverBtn).performClick()
        idle()
    }

    /** Picks the recommended Sports space in the space chooser and accepts its rules. */
    private fun pickSportsSpace() {
        // Same lookup as in pickCatsSpaceForAPost. Here child 0 is Sports, which the question
        // tests assert as space id 4.
        val recommended = { activity.findViewById<android.view.ViewGroup>(R.id.recommendedSpaceItemsContainer) }
        waitForText(recommended, "Sports")
        recommended().getChildAt(0).performClick()
        // The accept button can exist before the sheet is on screen, so the click waits until
        // isShown is true.
        sheet("SpacesRulesBottomSheet").requireView().findViewById<View>(R.id.acceptRulesBtn).let { accept ->
            waitFor("rules") { accept.isShown }
            accept.performClick()
        }
    }

    /** Waits for the new post's page, checks it shows [text], and returns the server's copy. */
    private fun questionPageShows(text: String): com.zenlevia.backend.Question {
        // Checks three things in order: the question destination, the text anywhere in the window,
        // and then the stored question read under the store's lock. The !! fails the test if the
        // page's id is not in the store.
        waitFor("question page") { navController(activity).currentDestination?.id == R.id.questionFragment }
        waitForText({ activity.window.decorView }, text)
        val id = currentFragment(activity)!!.requireArguments().getInt("questionId")
        return synchronized(backend.store) { backend.store.questions[id]!! }
    }

    @Test
    fun theSpaceChoosersListAsksForEachPageOfSpaces() {
        // Adds eight spaces, ids 100 to 107 titled "Club 0" to "Club 7", each with an empty member
        // list. The titles are then taken from the whole store, old spaces included, in store
        // order.
        val titles = synchronized(backend.store) {
            repeat(8) { backend.store.spaces += SpaceData(id = 100 + it, title = "Club $it").also { s -> backend.store.members[s.id] = mutableListOf() } }
            backend.store.spaces.map { it.title }
        }
        // Calls the paging source directly, outside any screen, with the API built on the test
        // application.
        val api = RemoteDataSource().buildApi(MainApi::class.java, RuntimeEnvironment.getApplication())
        // Append(2, 10, false) asks for page key 2 with a load size of 10. The page must hold
        // exactly the titles from index 10 on, in the same order.
        val second = runBlocking { SpacesPagingSource(api).load(PagingSource.LoadParams.Append(2, 10, false)) }
        assertEquals(titles.drop(10), (second as PagingSource.LoadResult.Page).data.map { it.title })
    }

    @Test
    fun createsATextPostForFollowersSwitchedToFromTheSpaceChooser() {
        openComposer(R.id.addPostBtn)
        // Spaces alone count as empty text, so continue stays disabled.
        type(R.id.postStatus, "   ")
        assertFalse(activity.findViewById<View>(R.id.continueBtn).isEnabled)
        type(R.id.postStatus, "Tea or coffee in the morning?")
        click(R.id.continueBtn)
        // The space chooser comes first, even for a post that ends up going to followers.
        waitFor("space chooser") { navController(activity).currentDestination?.id == R.id.createPostChooseSpaceFragment }
        // No space matches the text.
        waitFor("no recommendations") { activity.findViewById<View>(R.id.noRecommendationsContainer).isShown }
        // Switching to followers returns to the composer with "Followers" already selected, which
        // the next assertion checks.
        click(R.id.switchToFollowersBtn)
        waitFor("composer") { activity.findViewById<View>(R.id.postBtn)?.isShown == true }
        assertEquals("Followers", activity.findViewById<Spinner>(R.id.audienceDropdown).selectedItem)
        click(R.id.postBtn)
        val q = questionPageShows("Tea or coffee in the morning?")
        // A followers post is stored as not public and with no space.
        assertEquals(false, q.isPublic)
        assertNull(q.space)
    }

    @Test
    fun createsAPostInASpaceWhoseRulesAreAcceptedOnTheWay() {
        pickCatsSpaceForAPost()
        acceptRules()
        waitFor("composer with Post") {
            navController(activity).currentDestination?.id == R.id.createPostFragment && activity.findViewById<View>(R.id.postBtn).isShown
        }
        click(R.id.postBtn)
        val q = questionPageShows("My cats sleep all day")
        // Space 1 is the recommended Cats and Pets space. Accepting its rules on the way is also
        // recorded for ann under key 1.
        assertEquals(1, q.space)
        assertTrue(synchronized(backend.store) { backend.store.users.values.first { it.username == "ann" }.acceptedRules.containsKey(1) })
    }

    @Test
    fun aPostDraftAndItsSpaceSurviveAConfigurationChange() {
        pickCatsSpaceForAPost()
        acceptRules()
        waitFor("composer with Post") { activity.findViewById<View>(R.id.postBtn)?.isShown == true }
        // Recreating with the draft open must keep both the text and the chosen space, since the
        // post is sent from the new instance.
        activity = recreate(activity)
        click(R.id.postBtn)
        assertEquals(1, questionPageShows("My cats sleep all day").space)
    }

    @Test
    fun createsAPostWithACameraPhotoThatTheServerKeeps() {
        openComposer(R.id.addPostBtn)
        // Android starts the manifest's FileProvider with the app; Robolectric leaves it to the test.
        val provider = context.packageManager.resolveContentProvider("com.zenlevia.zenlevia.fileprovider", PackageManager.GET_META_DATA)!!
        Robolectric.buildContentProvider(FileProvider::class.java).create(provider)
        // Granted before the image button is tapped, so no permission prompt is involved.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        type(R.id.postStatus, "Sunset from my window")
        click(R.id.bottomContainerImageBtn)
        // Item 0 of the picker dialog is the one that starts an activity with EXTRA_OUTPUT, as the
        // next lines rely on.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        val photo = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera app writes the photo into the file behind the Uri it was given.
        java.io.File(context.getExternalFilesDir(null), photo.lastPathSegment!!).outputStream().use {
            // A 40 by 30 red PNG at quality 100, which PNG ignores.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The result Intent is empty, because the photo is already in the file.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        waitFor("photo in the composer") { activity.findViewById<ImageView>(R.id.postThumbnail).drawable != null }
        // Index 1 is the second audience entry. The post button is used only after this choice.
        activity.findViewById<Spinner>(R.id.audienceDropdown).setSelection(1)
        idle()
        click(R.id.postBtn)
        assertNotNull(questionPageShows("Sunset from my window").thumbnail)
    }

    @Test
    fun createsAPostWithAGif() {
        openComposer(R.id.addPostBtn)
        type(R.id.postStatus, "Monday mood")
        click(R.id.bottomContainerGifBtn)
        // The sheet's RecyclerView is taken once and then polled.
        val gifs = sheet("GifBottomSheet").requireView().findViewById<RecyclerView>(R.id.gifDirectMessageRecyclerView)
        // layOut forces a layout pass on each poll, because a RecyclerView adds no child views
        // until it is laid out.
        waitFor("GIFs") { layOut(gifs); gifs.childCount > 0 }
        gifs.getChildAt(0).performClick()
        waitFor("GIF in the composer") { activity.findViewById<ImageView>(R.id.postThumbnail).drawable != null }
        activity.findViewById<Spinner>(R.id.audienceDropdown).setSelection(1)
        idle()
        click(R.id.postBtn)
        assertNotNull(questionPageShows("Monday mood").gifThumbnail)
    }

    @Test
    fun createsAQuestionWithTwoOfTheCoversInASpace() {
        openCoversForAFootballQuestion()
        // Picks covers 1 and 3. The third pick, cover 5, is refused with the toast asserted below
        // and is not kept.
        click(R.id.cover1)
        click(R.id.cover3)
        click(R.id.cover5)
        assertEquals("You can only choose 2 covers. Please unselect one", ShadowToast.getTextOfLatestToast())
        click(R.id.continueToPostBtn)
        waitFor("space chooser") { navController(activity).currentDestination?.id == R.id.createQuestionChooseSpaceFragment }
        pickSportsSpace()
        waitFor("composer with submit") { activity.findViewById<View>(R.id.submitPostBtn)?.isShown == true }
        click(R.id.submitPostBtn)
        val q = questionPageShows("Which is better to watch?")
        // Covers go to choices in the order picked: Football gets 1 and Basketball gets 3.
        assertEquals(listOf("Football" to 1, "Basketball" to 3), q.choices.map { it.text to it.cover })
        assertEquals(4, q.space)
    }

    /** Picks the first web-search match for [query] from [addButton]'s sheet and runs the crop screen on it. */
    private fun pickWebImage(addButton: Int, query: String) {
        // Same path as the covers button, but through web search in the options sheet and then
        // into the crop screen.
        click(addButton)
        sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.searchWebBtn).performClick()
        val search = sheet("ImageSearchBottomSheet").requireView()
        // Passing true submits the query, which starts the search.
        search.findViewById<SearchView>(R.id.searchView).setQuery(query, true)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("search results") { list.adapter!!.itemCount > 0 }
        // The adapter may have items before any row views exist, so layout runs before asking for
        // position 0's holder.
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Choosing a result makes the composer start the crop activity, which runCrop answers.
        runCrop()
    }

    /** Runs the crop screen the composer has just asked for and hands its result back. */
    private fun runCrop() {
        // The next started activity must be the crop request, or the build below gets the wrong
        // intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Builds a real UCropActivity from the app's intent and waits until it finishes on its
        // own.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get()
        waitFor("crop") { crop.isFinishing }
        // Forwards the crop activity's own result code and intent, so the composer gets whatever
        // the crop screen produced.
        shadowOf(activity).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()
    }

    @Test
    fun createsAQuestionWithCroppedWebImagesOnBothSides() {
        openComposer(R.id.addQuestionBtn)
        field(R.id.questionTitle).editText!!.setText("Which pet?")
        field(R.id.questionChoiceA).editText!!.setText("Cat")
        field(R.id.questionChoiceB).editText!!.setText("Dog")
        pickWebImage(R.id.addLeftImg, "cat")
        pickWebImage(R.id.addRightImg, "puppy")
        click(R.id.followersAudienceBtn)
        click(R.id.submitPostBtn)
        val q = questionPageShows("Which pet?")
        // The message argument prints the images if the check fails. Both sides must carry an
        // image and no cover.
        assertTrue(q.choices.map { it.image }.toString(), q.choices.all { it.image != null && it.cover == null })
    }

    /** Answers the gallery that the app started with a [width] by [height] image named [name]; gives the gallery's intent. */
    private fun receiveGalleryPick(name: String, width: Int, height: Int): Intent {
        // Writes a blank ARGB bitmap of the given size into the cache directory and answers the
        // pending request with its file Uri.
        val picked = java.io.File(context.cacheDir, name)
        picked.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The intent is returned so callers can check that the app asked with ACTION_PICK.
        return gallery.intent
    }

    @Test
    fun createsASingleMediaQuestionFromACroppedGalleryPick() {
        openComposer(R.id.addQuestionBtn)
        field(R.id.questionTitle).editText!!.setText("Rate my view")
        field(R.id.questionChoiceA).editText!!.setText("Nice")
        field(R.id.questionChoiceB).editText!!.setText("Meh")
        // In single-media mode one image covers the question, so only the first choice gets an
        // image, as asserted below.
        click(R.id.switchToSingleMedia)
        click(R.id.singleContentBtn)
        sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.uploadFromGalleryBtn).performClick()
        idle()
        assertEquals(Intent.ACTION_PICK, receiveGalleryPick("view.png", 300, 300).action)
        idle()
        // The gallery pick is followed by a crop request, which runCrop answers.
        runCrop()
        click(R.id.followersAudienceBtn)
        click(R.id.submitPostBtn)
        val q = questionPageShows("Rate my view")
        // true, false means the first choice holds the image and the second has none.
        assertEquals(listOf(true, false), q.choices.map { it.image != null })
    }

    /** Picks a gallery image from [addButton]'s sheet; the composer then asks for the crop screen. */
    private fun pickFromGallery(addButton: Int) {
        click(addButton)
        sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.uploadFromGalleryBtn).performClick()
        idle()
        // The name, size and returned intent do not matter here; only the pick itself is needed.
        receiveGalleryPick("pick.png", 300, 300)
        idle()
    }

    /** A left gallery pick whose crop screen is cancelled. */
    private fun cancelLeftCrop() {
        pickFromGallery(R.id.addLeftImg)
        // A cancelled crop returns RESULT_CANCELED with no data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
    }

    @Test
    fun aRightImageCroppedAfterACancelledLeftCropGoesRight() {
        openComposer(R.id.addQuestionBtn)
        pickWebImage(R.id.addLeftImg, "cat")
        // Captured after the left web image is set, so its identity can be compared at the end.
        val left = activity.findViewById<ImageView>(R.id.choiceAImg).drawable
        val right = { activity.findViewById<ImageView>(R.id.choiceBImg).drawable }
        // A cancelled left crop must leave the left image alone and must not affect the next right
        // pick.
        cancelLeftCrop()
        pickWebImage(R.id.addRightImg, "puppy")
        val webRight = right()
        assertNotNull(webRight)
        // A second cancelled left crop, after a right image exists.
        cancelLeftCrop()
        pickFromGallery(R.id.addRightImg)
        runCrop()
        // Compared by identity: the gallery crop must replace the right image rather than keep the
        // web one.
        assertTrue(right() !== webRight)
        // assertSame shows the left image was never replaced by the later crops.
        assertSame(left, activity.findViewById<ImageView>(R.id.choiceAImg).drawable)
    }

    @Test
    fun theImageOptionsSheetStillOpensTheGalleryAfterTheActivityIsRecreated() {
        openComposer(R.id.addQuestionBtn)
        click(R.id.addLeftImg)
        // Waits for the sheet before recreating, so it is showing when the activity is recreated.
        sheet("ImageUploadOptionsBottomSheet")
        activity = recreate(activity)
        // Looked up again after recreate, so the button belongs to the restored sheet in the new
        // activity.
        sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.uploadFromGalleryBtn).performClick()
        idle()
        // The gallery request is read from the new activity, so the restored sheet must start it
        // through that instance.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun theSpaceRulesSheetStillAcceptsAfterTheActivityIsRecreated() {
        pickCatsSpaceForAPost()
        // Waits until the rules sheet is up before recreating.
        sheet("SpacesRulesBottomSheet")
        activity = recreate(activity)
        acceptRules()
        // Polls the store, because accepting reaches the backend asynchronously. Space 1 is Cats
        // and Pets.
        waitFor("the rules accepted") { synchronized(backend.store) { backend.store.userByName("ann")!!.acceptedRules.containsKey(1) } }
    }

    @Test
    fun switchingMediaModeDropsTheImagesSoCoversCanBeChosen() {
        openComposer(R.id.addQuestionBtn)
        pickWebImage(R.id.addLeftImg, "cat")
        // Switching to single media and back drops the web image. The cover option should show
        // again only because the image is gone.
        click(R.id.switchToSingleMedia)
        click(R.id.switchToSingleMedia)
        click(R.id.addLeftImg)
        assertTrue(sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.addCoverBtn).isShown)
    }

    @Test
    fun aQuestionKeepsTitleEditsMadeBeforeChangingItsSpace() {
        // Picks covers 1 and 3, so both choices have media.
        openCoversForAFootballQuestion()
        click(R.id.cover1)
        click(R.id.cover3)
        click(R.id.continueToPostBtn)
        pickSportsSpace()
        waitFor("composer with its space") { activity.findViewById<View>(R.id.spaceContainer)?.isShown == true }
        // The title is edited after a space is set but before the chooser is opened again.
        field(R.id.questionTitle).editText!!.setText("Which is more fun to watch?")
        click(R.id.spaceContainer)
        waitFor("space chooser") { navController(activity).currentDestination?.id == R.id.createQuestionChooseSpaceFragment }
        // Backing out of the chooser without picking must return to the composer, with the new
        // title and space 4 both kept.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("composer with submit") { activity.findViewById<View>(R.id.submitPostBtn)?.isShown == true }
        click(R.id.submitPostBtn)
        assertEquals(4, questionPageShows("Which is more fun to watch?").space)
    }

    @Test
    fun aQuestionMarksTheChoiceAtFault() {
        openComposer(R.id.addQuestionBtn)
        // Choice B is left empty on purpose, so the first submit fails on it alone.
        field(R.id.questionTitle).editText!!.setText("Which is better?")
        field(R.id.questionChoiceA).editText!!.setText("Summer")
        click(R.id.followersAudienceBtn)
        click(R.id.submitPostBtn)
        // The error goes to the empty choice B; choice A stays clear.
        assertEquals("Add a choice!", field(R.id.questionChoiceB).error)
        assertNull(field(R.id.questionChoiceA).error)
        // One cover only: the other side lacks media.
        field(R.id.questionChoiceB).editText!!.setText("Winter")
        // Choice A gets no media from cover 2, so the next error lands on B. The check also shows
        // the first error was cleared.
        click(R.id.cover2)
        click(R.id.submitPostBtn)
        assertEquals("Choice needs to have some sort of media.", field(R.id.questionChoiceB).error)
        assertNull(field(R.id.questionChoiceA).error)
        // Both failed submits stay on the composer.
        assertEquals(R.id.createQuestionFragment, navController(activity).currentDestination?.id)
    }

    /** Opens the quiz composer on "Largest planet?" with Mars, Jupiter (the correct one) and Venus. */
    private fun composePlanetQuiz() {
        openComposer(R.id.addQuizBtn)
        type(R.id.postStatus, "Largest planet?")
        // addChoiceBtn shows a third choice field, and choiceBtn2 marks the second choice as
        // correct.
        click(R.id.addChoiceBtn)
        type(R.id.editTextChoice, "Mars")
        type(R.id.editTextChoice2, "Jupiter")
        type(R.id.editTextChoice3, "Venus")
        click(R.id.choiceBtn2)
    }

    @Test
    fun createsAQuizWithThreeChoicesTheSecondCorrectAndATimer() {
        composePlanetQuiz()
        click(R.id.bottomContainerTimerBtn)
        val timer = ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        // The timer dialog is the latest dialog shown. Its seconds picker is set directly before
        // OK is pressed.
        timer.findViewById<android.widget.NumberPicker>(R.id.npSeconds).value = 30
        timer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<Spinner>(R.id.audienceDropdown).setSelection(1)
        idle()
        click(R.id.postBtn)
        val q = questionPageShows("Largest planet?")
        assertEquals(30, q.timeLimit)
        // A quiz is stored with kind "trivia". Its choices keep their order and correct flags.
        assertEquals("trivia", q.kind)
        assertEquals(listOf("Mars" to false, "Jupiter" to true, "Venus" to false), q.choices.map { it.text to it.correct })
    }

    @Test
    fun aQuizIntoASpaceWhoseRulesWereAcceptedBeforeSkipsTheRules() {
        // createUser returns bob's record, and space 2 is marked as already accepted at the
        // store's current time, under the store's lock.
        synchronized(backend.store) { createUser("bob").acceptedRules[2] = backend.store.now() }
        // ann also exists although bob is the one signed in.
        createUser("ann")
        signIn("bob")
        activity = launch()
        click(R.id.addQuizBtn)
        type(R.id.postStatus, "Best movies scene ever?")
        type(R.id.editTextChoice, "The stairs")
        type(R.id.editTextChoice2, "The chase")
        click(R.id.choiceBtn1)
        // This quiz goes on to the chooser with only two choices, the first marked correct.
        click(R.id.continueBtn)
        // From the list of all spaces this time.
        val spaces = activity.findViewById<RecyclerView>(R.id.spacesRecyclerView)
        // Set inside the polled lambda once a row showing "Movies" is found.
        lateinit var movies: View
        waitFor("Movies row") {
            // layOut on each poll so the list has child rows to search.
            layOut(spaces)
            (0 until spaces.childCount).map { spaces.getChildAt(it) }.firstOrNull { "Movies" in visibleTexts(it) }?.also { movies = it } != null
        }
        // The server answers once the rules sheet has started, as a phone's network would.
        synchronized(backend.store) {
            // The click and the wait for a resumed rules sheet both happen while the store's lock
            // is held, and the lock is released only after that.
            movies.performClick()
            waitFor("the rules sheet") { currentFragment(activity)!!.parentFragmentManager.findFragmentByTag("SpacesRulesBottomSheet")?.isResumed == true }
        }
        // With space 2 already accepted, the flow returns to the quiz composer without the rules
        // being accepted in this test.
        waitFor("composer with Post") {
            navController(activity).currentDestination?.id == R.id.createQuizFragment && activity.findViewById<View>(R.id.postBtn).isShown
        }
        click(R.id.postBtn)
        // Space 2 is the Movies space whose rules bob accepted earlier.
        assertEquals(2, questionPageShows("Best movies scene ever?").space)
    }

    @Test
    fun aQuizDraftSurvivesTurningThePhone() {
        composePlanetQuiz()
        click(R.id.bottomContainerImageBtn)
        // A 200 by 100 gallery pick used as the quiz thumbnail; no crop step follows here.
        receiveGalleryPick("planet.png", 200, 100)
        waitFor("thumbnail in the composer") { activity.findViewById<ImageView>(R.id.postThumbnail).drawable != null }
        // Recreated after the thumbnail shows, so the choices, the correct flag and the thumbnail
        // must all survive.
        activity = recreate(activity)
        activity.findViewById<Spinner>(R.id.audienceDropdown).setSelection(1)
        idle()
        click(R.id.postBtn)
        val q = questionPageShows("Largest planet?")
        assertEquals(listOf("Mars" to false, "Jupiter" to true, "Venus" to false), q.choices.map { it.text to it.correct })
        // The stored quiz keeps the thumbnail picked before recreation.
        assertNotNull(q.thumbnail)
    }

    @Test
    fun aQuizCarriesItsGalleryThumbnail() {
        openComposer(R.id.addQuizBtn)
        type(R.id.postStatus, "Whose paw is this?")
        type(R.id.editTextChoice, "Cat")
        type(R.id.editTextChoice2, "Dog")
        click(R.id.bottomContainerImageBtn)
        receiveGalleryPick("paw.png", 200, 100)
        waitFor("thumbnail in the composer") { activity.findViewById<ImageView>(R.id.postThumbnail).drawable != null }
        activity.findViewById<Spinner>(R.id.audienceDropdown).setSelection(1)
        idle()
        click(R.id.postBtn)
        assertNotNull(questionPageShows("Whose paw is this?").thumbnail)
    }

    @Test
    fun aQuizNeedsEveryShownChoiceAndACorrectOne() {
        openComposer(R.id.addQuizBtn)
        type(R.id.postStatus, "Largest planet?")
        // The audience is chosen first, so only the choice checks can stop the post.
        activity.findViewById<Spinner>(R.id.audienceDropdown).setSelection(1)
        idle()
        click(R.id.addChoiceBtn)
        type(R.id.editTextChoice, "Mars")
        type(R.id.editTextChoice2, "Jupiter")
        click(R.id.choiceBtn2)
        click(R.id.postBtn)
        // The third field is shown but empty, so its container gets the error.
        assertEquals("Add a choice!", field(R.id.choice3Container).error)
        type(R.id.editTextChoice3, "Venus")
        click(R.id.choiceBtn3)
        // Deleting removes the shown third choice. Choice 3 was the one marked correct, so no
        // choice is marked any more.
        click(R.id.deleteChoiceBtn)
        click(R.id.postBtn)
        assertEquals("Mark the correct choice", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.createQuizFragment, navController(activity).currentDestination?.id)
        // Neither attempt may reach the store: no stored question has this status.
        assertTrue(synchronized(backend.store) { backend.store.questions.values.none { it.status == "Largest planet?" } })
    }

    @Test
    fun theWebImageSearchListsTheCataloguesMatches() {
        openComposer(R.id.addQuestionBtn)
        click(R.id.addLeftImg)
        sheet("ImageUploadOptionsBottomSheet").requireView().findViewById<View>(R.id.searchWebBtn).performClick()
        val search = sheet("ImageSearchBottomSheet").requireView()
        search.findViewById<SearchView>(R.id.searchView).setQuery("cat", true)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("search results") { list.adapter!!.itemCount > 0 }
        // The search must list exactly ids 1001 and 1002, in that order, for "cat".
        assertEquals(listOf(1001L, 1002L), (list.adapter as SearchImageAdapter).currentList.map { it.id })
    }
}
