/*
 * Empty final TransitionOptions subtype that names itself as the chained self type.
 */
package app.glide;

import com.bumptech.glide.TransitionOptions;

public final class GlideRequestBuilder<TranscodeType> extends TransitionOptions<GlideRequestBuilder<TranscodeType>, TranscodeType> {
}
