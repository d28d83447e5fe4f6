/*
 * Shows a tools screen with Compose, themed with four font weights taken from the shared
 * ToolsSettings appearance. onCreate stores an ActivityCallback for this activity on
 * ToolsSettings, and onDestroy sets it back to null. Content reads the view model, builds the font
 * list and renders ToolsTheme around remembered composable content.
 */
package com.elrino.billing.ui.tools

import android.os.Bundle
import com.selrabex.fotoaikeyboard.activity.ActivityViewModelProducer
import com.selrabex.fotoaikeyboard.base.BaseComposeActivity
import com.selrabex.fotoaikeyboard.billing.ContentUpdater
import com.selrabex.fotoaikeyboard.billing.CreationExtrasProducer
import com.selrabex.fotoaikeyboard.callbacks.ActivityCallback
import com.selrabex.fotoaikeyboard.collections.ArrayUtils
import com.selrabex.fotoaikeyboard.composables.ComposableContent
import com.selrabex.fotoaikeyboard.composition.ComposableLambdas
import com.selrabex.fotoaikeyboard.defaults.LongDefaults
import com.selrabex.fotoaikeyboard.font.FontWeights
import com.selrabex.fotoaikeyboard.font.ListFontFamily
import com.selrabex.fotoaikeyboard.lifecycle.LazyViewModel
import com.selrabex.fotoaikeyboard.runtime.ModifierHolder
import com.selrabex.fotoaikeyboard.runtime.RestartableComposer
import com.selrabex.fotoaikeyboard.settings.ToolsSettings
import com.selrabex.fotoaikeyboard.text.FontFactory
import com.selrabex.fotoaikeyboard.theme.ToolsTheme
import com.selrabex.fotoaikeyboard.tools.ToolsViewModel

class VslToolsActivity : BaseComposeActivity() {

    /**
     * Obtained through the LazyViewModel delegate from two activity producers and a
     * creation-extras producer.
     */
    val viewModel: ToolsViewModel by LazyViewModel(
        ToolsViewModel::class,
        ActivityViewModelProducer(this, 7),
        ActivityViewModelProducer(this, 6),
        CreationExtrasProducer(this, 1)
    )

    /**
     * Holds LongDefaults.UNSPECIFIED until setStartTime stores a value.
     */
    private var startTime: Long = LongDefaults.UNSPECIFIED

    override fun onRetry() {
    }

    override fun Content(modifier: ModifierHolder, changed: Int) {
        val composer = modifier as RestartableComposer
        composer.startRestartGroup(353931625)
        // Make sure the view model is created
        viewModel

        // Pairs each family file from ToolsSettings.appearance with its weight in the order bold,
        // semi-bold, medium, regular.
        val fonts = arrayOf(
            FontFactory.font(ToolsSettings.appearance.fontFamily.bold, FontWeights.BOLD),
            FontFactory.font(ToolsSettings.appearance.fontFamily.semiBold, FontWeights.SEMI_BOLD),
            FontFactory.font(ToolsSettings.appearance.fontFamily.medium, FontWeights.MEDIUM),
            FontFactory.font(ToolsSettings.appearance.fontFamily.regular, FontWeights.REGULAR)
        )
        // Passes the fonts as a list, together with content remembered under a fixed key and built
        // by ComposableContent for this activity.
        ToolsTheme.Render(
            ListFontFamily(ArrayUtils.asList(fonts)),
            false,
            ComposableLambdas.remember(-727285422, ComposableContent(this, 1), composer),
            composer,
            384,
            2
        )
        val scope = composer.endRestartGroup()
        // Only a non-null scope gets a ContentUpdater holding the changed flags.
        if (scope != null) {
            scope.updateBlock = ContentUpdater(changed, 2, this)
        }
    }

    override fun setStartTime(time: Long) {
        startTime = time
    }

    override fun getStartTime(): Long {
        return startTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source")

        // Set after super.onCreate and replaced on each creation.
        ToolsSettings.activityCallback = ActivityCallback(this, 19)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears the shared reference.
        ToolsSettings.activityCallback = null
    }

    companion object {

        const val initialValue = 0
    }
}
