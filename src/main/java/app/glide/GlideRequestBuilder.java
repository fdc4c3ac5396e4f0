package app.glide;

import app.glide.m_2;

/**
 * The first type argument is this class itself, so inherited calls return GlideRequestBuilder.
 */
public final class GlideRequestBuilder<TranscodeType> extends m_2<GlideRequestBuilder<TranscodeType>, TranscodeType> {
}
