/*
 * Renders one opinion article as a tappable card: an optional square author photo beside a centred
 * column holding an icon glyph, the authors' signature and the title, followed by spacing and a
 * divider. One branch chooses both whether the image appears and the text column's weight, so the
 * row's weights sum to one either way. Two previews wrap the card in MDTheme with sample data, and
 * one of them forces a non-null photo URL.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ellafen.vanguardia.compose.theme.MDColors
import com.ellafen.vanguardia.compose.theme.MDTheme
import com.ellafen.vanguardia.compose.theme.IconFont
import com.ellafen.vanguardia.core.ArticleImage
import com.ellafen.vanguardia.feature.apiarticles.domain.OpinionArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.toArticleData
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat

/**
 * Glide's Compose image is experimental, hence the opt-in. The default callback ignores taps.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OpinionBlock(
  article: OpinionArticle,
  modifier: Modifier = Modifier,
  onArticleClicked: (ArticleDetailData) -> Unit = {},
) {
  Column(
    modifier = modifier
      .padding(horizontal = 16.dp, vertical = 10.dp)
      .height(IntrinsicSize.Min),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { onArticleClicked(article.root.attributes.toArticleData()) }
        .background(Color(0xFFEAEDE2)),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.Bottom,
    ) {
      val opinionImageModifier = Modifier
        .weight(0.32f, fill = false)
        .aspectRatio(1f)
      // The when both emits the image and yields the column's weight. With no first author or a
      // null photo URL, the column gets 1f and fills the row. Otherwise the image takes 0.32f and
      // the column 0.68f, for a total of 1.
      val weight = when (val it = article.root.authors.firstOrNull()?.photoUrl) {
        null -> 1f
        else -> {
          // Placeholder box instead of a loaded image in inspection mode
          if (LocalInspectionMode.current) {
            Box(
              modifier = Modifier
                .background(color = Color(0xAA444444))
                .then(other = opinionImageModifier)
            )
          } else {
            GlideImage(
              model = ArticleImage(it, ImageFormat.Opinion),
              contentDescription = null,
              modifier = opinionImageModifier,
              requestBuilderTransform = DefaultGlideTransformer,
            )
          }
          0.68f
        }
      }
      Column(
        modifier = Modifier
          .weight(weight)
          .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Providing the content colour once makes all three texts gray unless a style sets its own
        // colour.
        CompositionLocalProvider(LocalContentColor provides MDColors.gray) {
          Text(
            text = "\uf27a",
            fontFamily = IconFont,
          )
          Text(
            text = article.root.authorsSignature,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
          )
          Text(
            text = article.root.title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
          )
        }
      }
    }
    // The spacer and divider separate this card from the next one in a list.
    Spacer(modifier = Modifier.height(16.dp))
    Divider()
  }
}

@Composable
fun PreviewOpinionBlock() = MDTheme {
  // Replacing the authors with one author whose photoUrl is non-null forces the photo branch,
  // which in preview draws the placeholder box. authorsSignature is copied unchanged, so the
  // signature text stays as in the sample.
  val opinionArticle = opinionList()[0]
  OpinionBlock(
    article = opinionArticle.copy(
      root = opinionArticle.root.copy(
        authors = persistentListOf(
          opinionArticle.root.authors[0].copy(
            photoUrl = "/"
          )
        )
      )
    ),
    modifier = Modifier,
    onArticleClicked = {

    },
  )
}

@Composable
fun PreviewOpinionBlockNoImage() = MDTheme {
  // copy() with no arguments passes an equal article, so the branch taken depends on the sample's
  // first author photo.
  OpinionBlock(
    article = opinionList()[0].copy(),
    modifier = Modifier,
    onArticleClicked = {

    },
  )
}
