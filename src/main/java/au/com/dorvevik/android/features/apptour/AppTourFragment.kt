/*
 * Shows one app tour page: a title, HTML-formatted footer text, an optional tappable link, and
 * either an animated GIF or a still image. All of these come from fragment arguments read in
 * onCreate. onCreateView inflates the layout and gathers its views into a HeaderViewHolder,
 * onViewCreated fills them from the stored values, and onDestroyView drops the holder. The holder
 * is valid only between onCreateView and onDestroyView, which is why it is nullable and accessed
 * with !!. The link's click either starts PushNotificationsActivity or goes back, depending on the
 * AppTourActionEnum argument.
 */
package au.com.dorvevik.android.features.apptour

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.ui.CardsRepository
import app.ui.GifView
import app.ui.HeaderViewHolder
import app.ui.PushNotificationsActivity
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.apptour.model.AppTourModel.AppTourActionEnum
import au.com.dorvevik.android.ui.BaseFragment
import javax.inject.Inject

class AppTourFragment : BaseFragment() {

    @Inject
    lateinit var cardHelper: CardsRepository

    private var footerTitle: String? = null
    /**
     * When this is null, the link section is left as the layout defines it and gets no text.
     */
    private var footerLinkText: String? = null

    private var footerText: String? = null

    /**
     * This resource id is used both for the GIF and for bitmap decoding; it is 0 when the argument
     * is absent.
     */
    private var imageFile = 0
    /**
     * Chooses between the GIF view and the bitmap image view in onViewCreated.
     */
    private var isGif = false
    private var isStubbed = false
    /**
     * This is null when the argument is missing or is not an AppTourActionEnum, and in that case
     * the link gets no click listener.
     */
    private var appTourAction: AppTourActionEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get data from arguments
        arguments?.let {
            footerTitle = it.getString("footer_title")
            footerText = it.getString("footer_text")
            imageFile = it.getInt("image_file")
            isGif = it.getBoolean("is_gif")
            // The safe cast turns a missing or differently typed bundle value into null instead of
            // throwing.
            appTourAction = it["app_tour_action"] as? AppTourActionEnum
            footerLinkText = it.getString("footer_link_text")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_app_tour, container, false)
        // every view of the layout is required; the first missing one fails the inflation
        val footerTextView = view.findViewById<TextView>(R.id.app_tour_footer_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_footer_text))
        val footerLinkView = view.findViewById<TextView>(R.id.app_tour_footer_text_link)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_footer_text_link))
        val linkContainer = view.findViewById<LinearLayout>(R.id.app_tour_footer_text_link_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_footer_text_link_container))
        val footerTitleView = view.findViewById<TextView>(R.id.app_tour_footer_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_footer_title))
        val gifView = view.findViewById<GifView>(R.id.app_tour_item_gif)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_item_gif))
        val imageView = view.findViewById<ImageView>(R.id.app_tour_item_image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_item_image))
        val textLayout = view.findViewById<RelativeLayout>(R.id.app_tour_text_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_tour_text_layout))

        // The cast assumes the layout root is a RelativeLayout, and the holder's root is the view
        // this fragment returns.
        headerViewHolder = HeaderViewHolder(
            view as RelativeLayout,
            footerTextView,
            footerLinkView,
            linkContainer,
            footerTitleView,
            gifView,
            imageView,
            textLayout
        )
        return headerViewHolder!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerViewHolder!!.titleView.text = footerTitle

        // Newlines become <br> because HTML rendering would otherwise collapse them into spaces;
        // for example, "Line one\nLine two" then renders on two lines.
        footerText?.let { nonNullFooterText ->
            val footerTextSanitized = nonNullFooterText.replace(
                "\n",
                "<br>",
                false
            )
            headerViewHolder!!.textView.text =
                HtmlCompat.fromHtml(footerTextSanitized, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        footerLinkText?.let { nonNullFooterLinkText ->
            val linkContainer: LinearLayout =
                view.findViewById(R.id.app_tour_footer_text_link_container)
            // The link container is made visible only when link text was supplied.
            linkContainer.visibility = View.VISIBLE

            if (linkContainer.visibility == View.VISIBLE) {
                with(headerViewHolder!!.linkView) {
                    visibility = View.VISIBLE
                    text = HtmlCompat.fromHtml(nonNullFooterLinkText, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    // Without an action, the link is still shown but has no click listener.
                    appTourAction?.let { nonNullAction ->
                        setOnClickListener {
                            when (nonNullAction) {
                                AppTourActionEnum.PUSH_NOTIFICATIONS -> {
                                    val hostActivity = requireActivity()
                                    // The activity is started from the host activity, so its
                                    // result goes to the activity and not to this fragment.
                                    hostActivity.startActivityForResult(
                                        Intent(hostActivity, PushNotificationsActivity::class.java),
                                        10010
                                    )
                                }

                                AppTourActionEnum.CARDS_MENU -> {
                                    // The cards-menu action simply navigates back, leaving the
                                    // tour.
                                    activity?.onBackPressed()
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        if (isGif) {
            // The GIF path shows the GIF view and hides the still image view.
            with(headerViewHolder!!.gifView) {
                visibility = View.VISIBLE
                setGifImageResource(imageFile)
            }
            headerViewHolder!!.imageView.visibility = View.GONE
        } else {

            // Assumes the image view already holds a BitmapDrawable from the layout. Its bitmap is
            // recycled before a newly decoded bitmap replaces it.
            val drawable: BitmapDrawable =
                headerViewHolder!!.imageView.drawable as BitmapDrawable
            val oldBitmap = drawable.bitmap

            if (oldBitmap != null && !oldBitmap.isRecycled) {
                oldBitmap.recycle()
            }

            val options = BitmapFactory.Options()
            options.inPurgeable = true

            // decodeResource returns null when imageFile cannot be decoded as a bitmap, and the
            // image view is then left empty.
            val bitmap = BitmapFactory.decodeResource(resources, imageFile, options)
            headerViewHolder!!.imageView.setImageBitmap(bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the holder would keep the
        // destroyed view hierarchy in memory.
        headerViewHolder = null
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; read it only between those two calls.
     */
    private var headerViewHolder: HeaderViewHolder? = null

    companion object
}
