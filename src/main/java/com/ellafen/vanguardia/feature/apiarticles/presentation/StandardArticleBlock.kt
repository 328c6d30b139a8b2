/*
 * Renders a standard article as a tappable card in Compose. The card shows a leading element, then
 * a 2:1 cropped image loaded through Glide (a gray box in previews), then an optional epigraph,
 * the title, an optional summary and an author line, and ends with a divider. A tap converts the
 * article into ArticleDetailData and hands it to the click callback. The small text composables
 * pair MaterialTheme typography with the app's own colors.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ellafen.vanguardia.compose.theme.MDColors
import com.ellafen.vanguardia.compose.theme.MDTheme
import com.ellafen.vanguardia.compose.theme.colorAccent
import com.ellafen.vanguardia.core.ArticleImage
import com.ellafen.vanguardia.feature.apiarticles.domain.Author
import com.ellafen.vanguardia.feature.apiarticles.domain.StandardArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.toArticleData
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import kotlinx.collections.immutable.ImmutableList

/**
 * Used as the request transform of the GlideImage in StandardArticleBlock.
 */
val DefaultGlideTransformer: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> =
    StandardArticleBlockDefaultGlideTransformerClosure

/**
 * The detail data is built from regularAttributes alone, so epigraph, summary and authors are not
 * inputs to it.
 */
private fun StandardArticle.toArticleData(): ArticleDetailData =
    regularAttributes.toArticleData()

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StandardArticleBlock(
    article: StandardArticle,
    modifier: Modifier = Modifier,
    onArticleClicked: (ArticleDetailData) -> Unit = StandardArticleBlockStandardArticleBlockClosure,
) {
    Column(
        modifier = modifier.then(CommonArticleModifier)
            .clickable { onArticleClicked(article.toArticleData()) }
    ) {
        ArticleStart()

        // At 360dp of width, this gives a height of 180dp. The placeholder and the real image
        // share this modifier, so the layout below is the same in previews and at runtime.
        val imageModifier = Modifier.fillMaxWidth().aspectRatio(2f)

        // Previews can't load remote images, so a flat placeholder is drawn instead
        if (LocalInspectionMode.current) {
            Box(modifier = Modifier.background(Color(0xAA444444)).then(imageModifier))
        } else {
            // Crop fills the whole 2:1 box and trims whatever overflows. The null description
            // leaves the image out of accessibility.
            GlideImage(
                model = ArticleImage(article.mainImage, ImageFormat.Horizontal),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
                requestBuilderTransform = DefaultGlideTransformer,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // When the epigraph is null, no child is emitted, and spacedBy adds no gap for it. The
            // same holds for the summary.
            article.epigraph?.let {
                Epigraph(text = it)
            }

            ArticleTitle(
                article.regularAttributes.title
            )

            article.summary?.let {
                ArticleSummary(summary = it)
            }

            AuthorsText(article.authors)
        }

        Spacer(modifier = Modifier.height(16.dp))
        Divider()
    }
}

@Composable
fun Epigraph(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The text is uppercased and kept to one line.
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = MaterialTheme.colors.colorAccent,
        maxLines = 1,
        style = MaterialTheme.typography.h5,
    )
}

@Composable
fun ArticleTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier,
        color = MDColors.gray,
        style = MaterialTheme.typography.h1,
    )
}

@Composable
fun ArticleSummary(
    summary: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = summary,
        modifier = modifier,
        color = MDColors.grayEmperor,
        style = MaterialTheme.typography.h6,
    )
}

@Composable
fun AuthorsText(
    authors: ImmutableList<Author>,
    modifier: Modifier = Modifier,
) {
    // The join is remembered with authors as its key, so it is only recomputed when a different
    // list arrives.
    val authorLine = remember(authors) {
        authors.joinToString(", ", transform = StandardArticleBlockAuthorsTextAuthorsTextClosure1x1)
    }
    // An empty author list joins to an empty string. In that case nothing is emitted, so no blank
    // caption row appears.
    if (authorLine.isNotEmpty()) {
        Text(
            text = authorLine,
            modifier = modifier,
            color = MDColors.otherGray,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}

@MDPreview
@Composable
fun PreviewStandardArticle() {
    MDTheme {  }
}
