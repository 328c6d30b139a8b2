/*
 * Renders a box of related links inside an article. RelatedLinksArticleBlock draws the box header,
 * then hands each RelatedLink to RelatedArticleLine, which picks the line's look from the link's
 * kind. A tap on a line turns that link's url into ArticleDetailData and passes it to the
 * onArticleClicked lambda the block was given, so the caller decides what the tap does. The
 * preview and its sample data build one box holding a Service link and an Article link.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ellafen.vanguardia.compose.theme.colorAccent
import com.ellafen.vanguardia.compose.theme.MDColors
import com.ellafen.vanguardia.compose.theme.SerifPro
import com.ellafen.vanguardia.feature.apiarticles.domain.RelatedLink
import com.ellafen.vanguardia.feature.apiarticles.domain.RelatedLinkKind
import com.ellafen.vanguardia.feature.apiarticles.domain.RelatedLinksArticle
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.collections.immutable.persistentListOf

/**
 * Both link kinds use this style, so Article and Service titles share size, weight and font and
 * differ only in color.
 */
private val textStyle = TextStyle(
    fontSize = 19.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily.SansSerif
)

/**
 * Lays out the header, then one line per link, then closing space and a divider. An empty
 * relatedLinks list still shows the header and the closing divider.
 */
@Composable
fun RelatedLinksArticleBlock(
    relatedLinksArticle: RelatedLinksArticle,
    modifier: Modifier = Modifier,
    onArticleClicked: (ArticleDetailData) -> Unit = {}
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ArticleStart()

        // The title is uppercased however it arrives, so "Sample Box" shows as "SAMPLE BOX".
        Text(
            text = relatedLinksArticle.title.uppercase(),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            style = TextStyle(
                color = MDColors.grayEmperor,
                fontSize = 19.sp,
                fontWeight = FontWeight.Black,
                fontFamily = SerifPro
            )
        )
        // Lines appear in list order, and every line gets the same callback.
        relatedLinksArticle.relatedLinks.forEach {
            RelatedArticleLine(
                relatedLink = it,
                modifier = Modifier.fillMaxWidth(),
                onArticleClicked = onArticleClicked
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Divider()
    }
}

@Composable
fun RelatedArticleLine(
    relatedLink: RelatedLink,
    modifier: Modifier = Modifier,
    onArticleClicked: (ArticleDetailData) -> Unit = {}
) {
    // rememberUpdatedState lets the clickable lambda call the latest onArticleClicked after
    // recomposition, rather than the one captured when the lambda was first built.
    val callback by rememberUpdatedState(onArticleClicked)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every line starts with its own divider, so even the first link is set apart from the
        // header above it.
        Divider(
            color = Color(0xFFD1D1D1)
        )

        // Padding comes before clickable, so the 8dp vertical band lies outside the tap area and
        // only the content itself reacts to touches.
        val topRowModifier = Modifier
            .padding(vertical = 8.dp)
            .clickable { callback.invoke(ArticleDetailData.from(relatedLink.url)) }

        // Only Article and Service draw content. Any other kind leaves just the divider, with no
        // text and nothing to tap.
        when (relatedLink.kind) {
            RelatedLinkKind.Article -> {
                Text(
                    text = relatedLink.title,
                    modifier = topRowModifier,
                    color = MDColors.gray,
                    style = textStyle
                )
            }

            // A Service link shows a chevron and an accent-colored title in one row. The row holds
            // the padding and the click, so a tap on the icon opens the link too.
            RelatedLinkKind.Service -> {
                Row(
                    modifier = topRowModifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With no content description, accessibility services read only the title
                    // beside the icon.
                    Icon(
                        imageVector = Icons.Default.ChevronRight,
                        contentDescription = null,
                        tint = MaterialTheme.colors.colorAccent
                    )

                    Text(
                        text = relatedLink.title,
                        color = MaterialTheme.colors.colorAccent,
                        style = textStyle
                    )
                }
            }

            else -> {}
        }
    }
}


@Preview
@Composable
fun PreviewRelatedLinks() {
    // MdcTheme supplies the MaterialTheme colors, colorAccent among them, that Service lines need
    // in the preview.
    MdcTheme {
        RelatedLinksArticleBlock(
            relatedLinksArticle = createDummyRelatedLinks(),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

// Auxiliary functions
internal fun createDummyRelatedLinks() = RelatedLinksArticle(
    title = "Sample Box",
    relatedLinks = persistentListOf(
        RelatedLink(
            url = "",
            title = "Servicio A",
            kind = RelatedLinkKind.Service
        ),
        RelatedLink(
            url = "",
            title = "Noticia enlazada fake",
            kind = RelatedLinkKind.Article
        )
    )
)
