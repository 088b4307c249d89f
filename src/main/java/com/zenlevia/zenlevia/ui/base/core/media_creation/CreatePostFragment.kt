/*
 * A composer screen for a text post of up to 200 characters with an optional thumbnail from the
 * gallery, the camera or a GIF sheet, and an optional space to share it to. The draft lives in the
 * activity-scoped CreatePostViewModel: onPause and navigateToSpaceSelection save the text, the
 * image loaders save the thumbnail source, and onResume reads them back when the screen returns.
 * The audience dropdown and the isPublic LiveData decide whether Post or Continue is shown, so a
 * public post with no space goes to space selection first. Posting sends the text plus either the
 * thumbnail URL or the drawn image as a multipart file through submitPost. On success it navigates
 * with the new post's id and clears the draft.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputFilter
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentCreatePostBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.GifBottomSheetFragment
import com.zenlevia.zenlevia.ui.base.core.interfaces.OnGifSelectedListener
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class CreatePostFragment :
    Hilt_CreatePostFragment<FragmentCreatePostBinding>(FragmentCreatePostBinding::inflate),
    OnGifSelectedListener {

    /**
     * Scoped to the activity, so the draft is shared with other fragments of that activity and
     * outlives this fragment; onDestroy and a successful post clear it.
     */
    private val viewModel: CreatePostViewModel by activityViewModels()
    /**
     * A single sheet instance per fragment; openGifBottomSheet checks isAdded so it is never shown
     * twice at once.
     */
    private val gifBottomSheetFragment = GifBottomSheetFragment()
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    /**
     * The content URI the camera writes into. openCamera sets it before launching, and the camera
     * result reads it instead of the returned intent.
     */
    private var photoUri: Uri? = null
    /**
     * Matched in onRequestPermissionsResult to tell the camera permission request apart.
     */
    private val CAMERA_REQUEST_CODE = 100

    override fun onResume() {
        super.onResume()

        // When a space has been chosen, its thumbnail is shown circle-cropped on the space button.
        viewModel.createPostSpace?.let {
            Glide.with(this)
                .load(it.spaceThumbnail)
                .circleCrop()
                .placeholder(R.drawable.loading_avatar)
                .into(binding.spaceImage)
        }

        // Restores the saved text with the cursor at its end. setText fires the text watcher, so a
        // restored non-blank draft re-enables the buttons disabled in onViewCreated.
        viewModel.postStatus?.let {
            binding.postStatus.setText(it)
            binding.postStatus.setSelection(binding.postStatus.text.length)
        }

        viewModel.postThumbnailSource?.let { thumbnailSource ->
            with(binding.postThumbnailContainer) { visible(true) }

            // The flag is set only by navigateToSpaceSelection. So only after returning from the
            // chooser is the thumbnail reloaded as a Drawable, so GIFs animate again. Clearing the
            // flag leaves the current image alone on later resumes.
            if (viewModel.navigateToSpaceSelectionFlag) {
                Glide.with(this)
                    .load(thumbnailSource)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // GIFs do not animate on their own when set on an ImageView; starting
                            // from the first frame replays the animation from the start.
                            if (resource is GifDrawable) {
                                resource.startFromFirstFrame()
                            }
                            binding.postThumbnail.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                viewModel.navigateToSpaceSelectionFlag = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen slides in from the bottom.
        enterTransition = Slide(Gravity.BOTTOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so without a reset the next composer would open
        // with the old text, space and thumbnail. A configuration change keeps the draft.
        if (activity?.isChangingConfigurations != true) {
            viewModel.resetCreatePost()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the typed text whenever the screen leaves the foreground, so onResume can put it
        // back after a picker or the space chooser.
        viewModel.postStatus = binding.postStatus.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Focuses the text field and asks for the keyboard so the user can type at once.
            postStatus.requestFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(postStatus, InputMethodManager.SHOW_IMPLICIT)

            var avatarUrl: String? = null
            // Takes only the first value of the avatar flow, blocking until it arrives, so the
            // avatar URL is known before Glide is called.
            runBlocking {
                 avatarUrl = userPreferences.userAvatar.first()
            }

            // A null or failing avatar URL falls back to the default circle drawable.
            Glide.with(this@CreatePostFragment)
                .load(avatarUrl)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(userAvatar)
            // A configuration change rebuilds the view, so the kept thumbnail is drawn again.
            if (savedInstanceState != null) {
                // Loaded as a bitmap, so a GIF shows as a still frame here. If its source does not
                // start with "https", a later post uploads that frame as JPEG.
                viewModel.postThumbnailSource?.let { Glide.with(this@CreatePostFragment).asBitmap().load(it).into(postThumbnail) }
            }

            // Both buttons start disabled and dimmed until the text watcher sees non-blank text.
            continueBtn.apply {
                isEnabled = false
                alpha = 0.5f
            }
            postBtn.apply {
                isEnabled = false
                alpha = 0.5f
            }

            // Caps the text at 200 characters, so the counter below never receives more than 200.
            postStatus.filters = arrayOf(
                InputFilter.LengthFilter(200)
            )

            with(characterCounterProgressForeground) {
                setProgress(0)
            }

            postStatus.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence, start: Int,
                    before: Int, count: Int
                ) {

                    // For example, typing "Hi" gives a length of 2, which is passed straight to
                    // the counter as its progress.
                    val currentLength = charSequence.length

                    with(characterCounterProgressForeground) {
                        this.setProgress(currentLength)
                    }

                    with(postStatus) {
                        // Any error shown on the field is cleared as soon as the text changes.
                        setError(null)
                    }

                    // Whitespace-only text counts as empty: "   " keeps both buttons disabled and
                    // at half alpha.
                    if (charSequence.isNotBlank()) {
                        postBtn.isEnabled = true
                        continueBtn.isEnabled = true
                        continueBtn.alpha = 1f
                        postBtn.alpha = 1f
                    } else {
                        postBtn.isEnabled = false
                        continueBtn.isEnabled = false
                        continueBtn.alpha = 0.5f
                        postBtn.alpha = 0.5f
                    }
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })

            // Opens the GIF sheet. A chosen GIF comes back through onGifSelected.
            bottomContainerGifBtn.setOnClickListener { openGifBottomSheet() }


            audienceDropdown.setOnItemSelectedListener(
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // With a null parent this yields the string "null". Only the exact item
                        // text "Public" makes the post public; anything else makes it private.
                        val selectedItem = parent?.getItemAtPosition(position).toString()
                        viewModel.setIsPublic(selectedItem == "Public")
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // Do nothing
                    }
                }
            )

            continueBtn.setOnClickListener {
                navigateToSpaceSelection()
            }

            spaceImage.setOnClickListener {
                navigateToSpaceSelection()
            }

            // In both branches the buttons follow the audience alone: a private post shows Post
            // and a public one shows Continue.
            viewModel.createPostSpaceResponse.observe(viewLifecycleOwner) { space ->
                if (space != null) {
                    postBtn.visible(!viewModel.getIsPublic())
                    continueBtn.visible(viewModel.getIsPublic())
                } else {
                    postBtn.visible(!viewModel.getIsPublic())
                    continueBtn.visible(viewModel.getIsPublic())
                }
            }

            // The value can be null; that case changes nothing.
            viewModel.isPublic.observe(viewLifecycleOwner) { isPublic ->
                when (isPublic) {
                    true -> {
                        // Index 0 is taken as the public entry and 1 as the private one, keeping
                        // the dropdown in step with the value.
                        binding.audienceDropdown.setSelection(0)
                        // A public post needs a space: without one, only Continue is shown, and it
                        // leads to the chooser.
                        val isSpaceSelected = viewModel.createPostSpace != null
                        binding.postBtn.visible(isSpaceSelected)
                        binding.continueBtn.visible(!isSpaceSelected)
                    }

                    false -> {
                        binding.audienceDropdown.setSelection(1)
                        binding.postBtn.visible(true)
                        binding.continueBtn.visible(false)
                        binding.spaceImage.visible(false)
                        // A private post drops any chosen space, so at submit time spaceId is null
                        // and isSpaceSharedPost is false.
                        viewModel.createPostSpace = null
                    }

                    else -> {}
                }
            }


            // While loading, the progress bar shows and Post is disabled. Every state dims the
            // buttons, and only Failure brightens them again.
            viewModel.postCreationResponse.observe(viewLifecycleOwner) { response ->
                with(binding.progressBar) { visible(response is Resource.Loading) }
                postBtn.isEnabled = response !is Resource.Loading
                continueBtn.alpha = 0.5f
                postBtn.alpha = 0.5f
                when (response) {

                    is Resource.Success -> {
                        val id = response.value.id
                        val navigationDestination =
                            CreatePostFragmentDirections.actionCreatePostFragmentToQuestionFragment(
                                id, null
                            )
                        // Pops this screen inclusively, so Back from the next screen does not
                        // return to the finished composer.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.createPostFragment, true)
                            .build()
                        findNavController().navigate(navigationDestination, navOptions)
                        // Cleared after navigating so the activity-scoped draft does not reappear
                        // in the next composer.
                        viewModel.resetCreatePost()
                    }

                    is Resource.Failure -> {
                        // Post is already re-enabled above because the state is not Loading;
                        // restoring full alpha lets the user retry.
                        handleApiError(response)
                        continueBtn.alpha = 1f
                        postBtn.alpha = 1f

                    }

                    else -> {

                    }
                }
            }

            postBtn.setOnClickListener {
                val status = binding.postStatus.text.toString()
                val statusRequest = status.toRequestBody("text/plain".toMediaTypeOrNull())
                // A post counts as shared to a space exactly when a space is selected.
                val isSpaceSharedPost = viewModel.createPostSpace != null
                val spaceId = viewModel.createPostSpace?.spaceId

                var thumbnailPart: MultipartBody.Part? = null
                var thumbnailURL: RequestBody? = null

                // For local images the drawable currently shown is uploaded, not the file behind
                // the source URI.
                val drawable = postThumbnail.drawable
                // A missing source becomes "", whose first five characters never equal "https".
                val thumbnailSrc = viewModel.postThumbnailSource ?: ""

                if (thumbnailSrc.take(5) == "https") {
                    thumbnailURL = thumbnailSrc.toRequestBody("text/plain".toMediaTypeOrNull())
                } else {
                    // A BitmapDrawable is sent as JPEG and a GifDrawable as its raw GIF bytes. Any
                    // other drawable, or none at all, sends no image.
                    when (drawable) {
                        is BitmapDrawable -> {
                            val bitmap = drawable.bitmap
                            // Every post writes the same cache file name, replacing the previous
                            // thumbnail file.
                            val bitmapFile = bitmap.toFile(requireContext(), "thumbnail.jpg")
                            val requestFile =
                                bitmapFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            // The image goes in the multipart field "thumbnail", with the cache
                            // file's name as the filename.
                            thumbnailPart = MultipartBody.Part.createFormData(
                                "thumbnail",
                                bitmapFile.name,
                                requestFile
                            )
                        }

                        is GifDrawable -> {
                            val gifFile = drawable.toFile(requireContext(), "thumbnail.gif")
                            val requestFile =
                                gifFile.asRequestBody("image/gif".toMediaTypeOrNull())
                            thumbnailPart = MultipartBody.Part.createFormData(
                                "thumbnail",
                                gifFile.name,
                                requestFile
                            )
                        }

                        else -> {}
                    }
                }

                // At most one of thumbnailPart and thumbnailURL is non-null, because the URL
                // branch and the upload branch exclude each other.
                viewModel.submitPost(
                    statusRequest,
                    thumbnailPart,
                    spaceId,
                    isSpaceSharedPost,
                    thumbnailURL
                )
            }

            // Handle remove image button click for postThumbnailContainer
            questionImagePlaceholderClearBtn.setOnClickListener {
                // Clearing both the image and the stored source means a later post sends no
                // thumbnail and onResume restores none.
                postThumbnail.setImageDrawable(null)
                postThumbnailContainer.visible(false)
                viewModel.postThumbnailSource = null
            }

            // Register the activity result launcher for gallery and camera
            galleryLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = result.data
                        val imageUri = data?.data
                        // A successful result with no URI is ignored without a toast.
                        if (imageUri != null) {
                            hideKeyboard()
                            postThumbnailContainer.visible(true)
                            // Empties the slot so the previous image is not shown while the new
                            // one loads.
                            binding.postThumbnail.setImageDrawable(null)

                            Glide.with(this@CreatePostFragment)
                                .load(imageUri)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        if (resource is GifDrawable) {
                                            // A GIF from the gallery has to be started here to
                                            // animate.
                                            resource.start()
                                        }

                                        binding.postThumbnail.setImageDrawable(resource)
                                        // The source is stored only once the image is ready, so
                                        // the draft records what is actually displayed.
                                        viewModel.postThumbnailSource = imageUri.toString()
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }
                    } else {
                        // Any result other than RESULT_OK, including pressing Back in the picker,
                        // shows this toast.
                        Toast.makeText(
                            requireContext(),
                            "Gallery selection canceled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            cameraLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The camera wrote the photo into the file behind photoUri; if that is
                        // null, the result is ignored.
                        photoUri?.let { uri ->
                            hideKeyboard()
                            postThumbnailContainer.visible(true)
                            Glide.with(this@CreatePostFragment)
                                .load(uri)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        binding.postThumbnail.setImageDrawable(resource)
                                        viewModel.postThumbnailSource = uri.toString()
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    } else {
                        Toast.makeText(requireContext(), "Camera capture canceled", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            bottomContainerImageBtn.setOnClickListener {
                showImagePickerDialog()
            }

            closeBtn.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun showImagePickerDialog() {
        // The item index chosen maps directly to the action: 0 is the camera and 1 is the gallery.
        val options = arrayOf("Camera", "Gallery")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select Image From")
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> checkCameraPermissionAndOpenCamera()
                1 -> openGallery()
            }
        }
        builder.show()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Asks the picker to list only JPEG and PNG images.
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/png")
        ) // Specify the allowed MIME types
        galleryLauncher.launch(intent) // Use the activity result launcher to start the intent
    }

    private fun checkCameraPermissionAndOpenCamera() {
        // With the permission granted the camera opens directly. Otherwise the request result
        // opens it in onRequestPermissionsResult once the user grants it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    private fun openCamera() {
        val photoFile = createImageFile()
        // getUriForFile throws if no FileProvider with this authority is configured to cover the
        // file's directory.
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.fileprovider",
            photoFile
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT makes the camera write the full image into photoUri rather than returning
        // it in the intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        cameraLauncher.launch(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // An empty result array means the request was interrupted; it is treated as a
                // denial.
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openCamera()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Camera permission is required",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun createImageFile(): File {
        // The second-level timestamp plus createTempFile's own random suffix gives a unique name
        // of the form JPEG_<stamp>_<digits>.jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The app-specific external directory; if it is null, createTempFile falls back to the
        // default temp directory.
        val storageDir = requireContext().getExternalFilesDir(null)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    private fun hasPermissions(): Boolean {
        // True only when both the camera and external-storage read permissions are granted.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun openGifBottomSheet() {
        // showNow adds the sheet synchronously, so isAdded is already true if the button is tapped
        // again right away.
        if (!gifBottomSheetFragment.isAdded) {
            gifBottomSheetFragment.setOnGifSelectedListener(this)
            gifBottomSheetFragment.showNow(parentFragmentManager, "GifBottomSheet")
        }
    }

    private fun navigateToSpaceSelection() {
        // Tells onResume to redraw the thumbnail when the user comes back from the chooser.
        viewModel.navigateToSpaceSelectionFlag = true
        viewModel.postStatus = binding.postStatus.text.toString()
        // The text is passed as a navigation argument as well as being kept in the view model.
        val navigationDirection =
            CreatePostFragmentDirections.actionCreatePostFragmentToCreatePostChooseSpaceFragment(
                binding.postStatus.text.toString()
            )
        findNavController().navigate(navigationDirection)
    }

    /**
     * Called by the GIF sheet. The URL is kept as the source, so a post sends it as a URL when it
     * starts with "https".
     */
    override fun onGifSelected(gifUrl: String) {
        with(binding.postThumbnailContainer) { visible(true) }
        hideKeyboard()

        Glide.with(this)
            .load(gifUrl.toString())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (resource is GifDrawable) {
                        resource.start()
                    }
                    binding.postThumbnail.setImageDrawable(resource)
                    viewModel.postThumbnailSource = gifUrl
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun <T : Any> setField(data: T?, function: (T) -> Unit) {
        // The function runs only for a non-null value; null does nothing.
        if (data != null) function(data)
    }

    private fun hideKeyboard() {
        val inputMethodManager =  requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Hiding the keyboard is delayed by 200 ms rather than done immediately; a post sent within
        // that time has left the screen, and there is no window left to hide it from.
        Handler(Looper.getMainLooper()).postDelayed({
            // If the view has been destroyed by then, the token passed is null.
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        },200)
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into cacheDir/fileName, replacing any earlier
     * file of that name, and returns that file.
     */
    fun Bitmap.toFile(context: Context, fileName: String): File {
        val bitmapFile = File(context.cacheDir, fileName)
        val outputStream = FileOutputStream(bitmapFile)
        this.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return bitmapFile
    }

    /**
     * Writes the GIF's encoded bytes, as held by the drawable's buffer, to cacheDir/fileName and
     * returns the file. The whole GIF is collected in memory before it is written.
     */
    fun GifDrawable.toFile(context: Context, fileName: String): File {
        val gifFile = File(context.cacheDir, fileName)
        val outputStream = FileOutputStream(gifFile)
        val byteArrayOutputStream = ByteArrayOutputStream()

        val buffer = ByteArray(8192)
        var bytesRead: Int

        // Copy the GIF's raw data in chunks
        val gifBuffer = this.buffer
        // Rewinds to position 0 so a buffer already read elsewhere is still copied in full.
        gifBuffer.rewind()

        while (gifBuffer.hasRemaining()) {
            // Copies in chunks of up to 8192 bytes; for example, 20000 bytes are copied as 8192,
            // 8192 and 3616.
            bytesRead = minOf(gifBuffer.remaining(), buffer.size)
            gifBuffer.get(buffer, 0, bytesRead)
            byteArrayOutputStream.write(buffer, 0, bytesRead)
        }

        byteArrayOutputStream.writeTo(outputStream)
        outputStream.flush()
        outputStream.close()
        return gifFile
    }

}
