/*
 * Shows a non-fullscreen privacy consent dialog whose texts, links, checkbox state and permission
 * icons all come from a PrivacyTextInterface found at attach time. onAttach must run first, since
 * onCreate reads the theme from that interface and onViewCreated fills the bound views from it.
 * Link texts inside the content become clickable spans that open WebActivity. The agree and
 * disagree buttons ask the interface, and the dialog closes only when it returns true.
 */
package privacy.dialog

import adapters.DrawableListAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import com.tallalix.lite.ui.activity.WebActivity
import app.binding.PrivacyDialogBinding
import functions.ActionCallback
import res.PrivacyDialogColors
import res.PrivacyDialogDimens
import res.PrivacyDialogLayout

open class PrivacyDialogFragment : PrivacyDialogBase(PrivacyDialogLayout.PRIVACY_DIALOG) {

    private lateinit var privacyInterface: PrivacyTextInterface

    /**
     * Tints each permission icon with the icon tint theme attribute before the list shows it.
     */
    private val adapter = object : DrawableListAdapter() {
        override fun drawableFor(resId: Int): Drawable {
            return tintDrawable(requireContext().getDrawable(resId)!!, PrivacyDialogColors.ICON_TINT)
        }
    }

    private var resultCallback: ActionCallback<Boolean, Unit>? = null
    private lateinit var binding: PrivacyDialogBinding

    /**
     * The checkbox state goes to the interface, which decides whether the dialog may close.
     */
    private fun onAgreeClick(v: View) {
        if (privacyInterface.onAgree(binding.cbAgree.isChecked)) {
            dismiss()
        }
    }

    private fun onDisagreeClick(v: View) {
        if (privacyInterface.onDisagree()) {
            dismiss()
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isDismissOnOutsideTouch(): Boolean {
        return false
    }

    /**
     * Uses the system display metrics, so at density 3, 50 dp gives 150 px.
     */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    /**
     * Returns the resolved attribute's data word, which the callers here use directly as a color
     * value.
     */
    fun getResourceId(attr: Int, tv: TypedValue = TypedValue()): Int {
        return requireDialog().context.theme.let {
            it.resolveAttribute(attr, tv, true)
            tv.data
        }
    }

    /**
     * Lookup order is this fragment, then the parent fragment, then the activity; the first match
     * wins, and with none attach fails with an exception.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The interface is looked up on this fragment, its parent fragment or the activity
        val tempInterface: PrivacyInterface = when {
            this is PrivacyInterface -> {
                this
            }

            parentFragment is PrivacyInterface -> {
                parentFragment as PrivacyInterface
            }

            activity is PrivacyInterface -> {
                activity as PrivacyInterface
            }

            else -> {
                throw Exception("Please implement PrivacyInterface or PrivacyInterface2 on this/parentFragment/activity ")
            }
        }

        // A plain PrivacyInterface is wrapped so the dialog can always call the default text
        // methods of PrivacyTextInterface.
        privacyInterface = if (tempInterface is PrivacyTextInterface) {
            tempInterface
        } else {
            PrivacyInterfaceDelegate(tempInterface)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before super.onCreate so the dialog is built with this theme.
        val themeRes = privacyInterface.dialogTheme()
        setStyle(DialogFragment.STYLE_NORMAL, themeRes)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultCallback = null
    }

    override fun onStart() {
        super.onStart()
        // Caps the width at the screen minus 50 dp, e.g. a 1080 px screen at density 3 gives 930
        // px, and a smaller DIALOG_WIDTH dimension wins over that.
        val width = Math.min(
            resources.displayMetrics.widthPixels - dpToPx(50),
            resources.getDimensionPixelSize(PrivacyDialogDimens.DIALOG_WIDTH)
        )
        setWindowParams(0, Gravity.CENTER, width)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PrivacyDialogBinding.bind(view)

        privacyInterface.run {
            binding.cbAgree.isChecked = agreeChecked()
            binding.cbAgree.visibility =
                if (agreeVisible()) View.VISIBLE else View.GONE
            // A repeat limit of -1 scrolls the marquee forever, and the view must be selected for
            // the marquee to run at all.
            if (agreeVisible()) {
                binding.cbAgree.setMarqueeRepeatLimit(-1)
                binding.cbAgree.isSelected = true
            }
            // The spacer follows the checkbox so no empty gap stays when the checkbox is hidden.
            binding.vSpace.visibility = if (agreeVisible()) View.VISIBLE else View.GONE
            if (centerText()) {
                binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.tvSecondTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            binding.scrollView.isScrollbarFadingEnabled = scrollbarFading()
            binding.rvItems.adapter = adapter
            adapter.submitList(permissionItems())
        }

        binding.tvAgree.setOnClickListener {
            onAgreeClick(it)
        }

        binding.tvDisagree.setOnClickListener {
            onDisagreeClick(it)
        }

        privacyInterface.apply {
            val contentText = getPrivacyContent(resources)
            val content = SpannableString(contentText)

            val links = getLinks(resources)
            // For content "Read Terms and Terms" with link text "Terms", spans cover 5..10 and
            // 15..20, then indexOf returns -1 and the loop ends.
            links.forEach {
                val text = it.text()
                var start = 0
                // Every occurrence of the link text becomes clickable
                do {
                    start = contentText.indexOf(text, start, ignoreCase = false)
                    if (start != -1) {
                        val clickSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val context = requireContext()
                                WebActivity.launch(context, it.url(), it.title())
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // The link color is resolved when the span is drawn, so it follows
                                // the dialog theme.
                                ds.color = getResourceId(PrivacyDialogColors.LINK_COLOR)
                                ds.isUnderlineText = it.isUnderlined()
                            }
                        }
                        content.setSpan(
                            clickSpan,
                            start,
                            start + text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Searching on from the end of the match keeps spans from overlapping.
                        start += text.length
                    }
                } while (start != -1)
            }
            binding.run {
                tvContent.apply {
                    text = content
                    // Without LinkMovementMethod the spans would not receive clicks, and the
                    // transparent highlight hides the press color.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
                tvTitle.text = getTitle(resources)

                tvSecondTitle.text = getSecondTitle(resources)
                val agreeText = getAgreeText(resources)
                // Null or empty texts hide the button, so an interface can offer a single choice.
                tvAgree.visibility = if (agreeText?.isNotEmpty() == true)
                    View.VISIBLE else View.GONE
                if (tvAgree.visibility == View.VISIBLE)
                    tvAgree.text = agreeText

                val disagreeText = getDisagreeText(resources)

                tvDisagree.visibility = if (disagreeText?.isNotEmpty() == true)
                    View.VISIBLE else View.GONE

                if (tvDisagree.visibility == View.VISIBLE)
                    tvDisagree.text = disagreeText
            }
        }
    }

    fun tintDrawable(drawable: Drawable, @AttrRes tintColor: Int): Drawable {
        // mutate keeps the tint from changing other drawables loaded from the same resource, which
        // share state.
        val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
        wrappedDrawable.setTint(getResourceId(tintColor))
        return wrappedDrawable
    }

}
