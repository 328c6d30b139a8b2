/*
 * Draws a printed edition as one tappable block: an uppercase title, a cropped cover image, and
 * ArticleStart and ArticleEnding around them. A tap anywhere in the column turns the edition's url
 * into ArticleDetailData and passes it to the caller's callback. In the Compose inspection mode, a
 * grey box of the same size takes the place of the Glide image.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ellafen.vanguardia.compose.theme.MDColors
import com.ellafen.vanguardia.compose.theme.MDTheme
import com.ellafen.vanguardia.compose.theme.SerifPro
import com.ellafen.vanguardia.core.ArticleImage
import com.ellafen.vanguardia.feature.apiarticles.domain.PrintedEdition
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PrintedEditionBlock(
    printedEdition: PrintedEdition,
    modifier: Modifier = Modifier,
    onArticleClicked: (ArticleDetailData) -> Unit = {}
) {
    // The click lambda reads this state when the tap happens, so it calls whatever
    // onArticleClicked the latest recomposition passed in.
    val callback by rememberUpdatedState(onArticleClicked)

    // Padding comes before clickable, so the 16dp strips on each side are outside the tap area.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable {
                callback.invoke(ArticleDetailData.from(printedEdition.url))
            }
    ) {
        ArticleStart()

        Text(
            text = printedEdition.title.uppercase(),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            style = TextStyle(
                color = MDColors.grayEmperor,
                fontSize = 19.sp,
                fontWeight = FontWeight.Black,
                fontFamily = SerifPro
            )
        )

        // Both branches use this modifier, so the preview box takes the same space as the image.
        // The ratio is width over height, so a 360dp width gives a height of about 419.6dp.
        val imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.858f)

        // Images are not loaded in previews, a plain box stands in for them
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier
                    .background(Color(0xFF444444))
                    .then(imageModifier)
            )
        } else {
            // Crop scales the image to fill the fixed ratio and trims any overflow. The content
            // description is null, so screen readers rely on the title text above.
            GlideImage(
                model = ArticleImage(printedEdition.image, ImageFormat.Vertical),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
        }

        ArticleEnding()
    }
}

@Preview
@Composable
fun PreviewPrintedEditionBlock() {
    MDTheme {
    }
}
