/*
 * Shows one category's videos as a paged, selectable list. onActivityCreated asks the presenter
 * for the category, then attaches the adapter, a selection tracker and a pagination scroll
 * listener to one RecyclerView. Pages arrive through onVideosLoaded, which appends them to videos
 * and clears the listener's loading flag, as onError also does.
 */
package app.main.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.model.YouTubeVideo
import app.ui.base.ProgressDialogFragment
import app.ui.main.EndlessRecyclerOnScrollListener
import app.ui.main.YouTubeAdapter
import com.selvario.trot.ui.youtube.PlayYouTubeActivity
import com.shinfandom.trot.lovecall.R
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy

class YoutubeFragment : ProgressDialogFragment(), YouTubeCallback {
    lateinit var presenter: YouTubeView
    @JvmField val videos: ArrayList<YouTubeVideo> = ArrayList()
    @JvmField val selectedVideos = ArrayList<YouTubeVideo>()
    private var adapter: YouTubeAdapter? = null
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    @JvmField var scrollListener: EndlessRecyclerOnScrollListener? = null

    @JvmField var selectionTracker: SelectionTracker<Long>? = null

    val categoryStringResourceId: Int by lazy {
        // If there are no arguments the first category is used; if arguments exist without this
        // key, getInt yields 0 instead.
        arguments?.getInt("categoryStringResourceId") ?: R.string.category_name_01
    }

    companion object {
        val TAG: String = YoutubeFragment::class.java.simpleName
    }

    override fun onVideosLoaded(videos: ArrayList<YouTubeVideo>) {
        this.videos.addAll(videos)
        adapter?.notifyDataSetChanged()
        scrollListener?.loading = false

        // Select everything once, after the first page arrives
        if (loaded == false) {
            // loaded is set before selectAll, so later pages only append; e.g. a first page of 20
            // selects keys 0 to 19, and a second page of 20 adds rows 20 to 39 unselected.
            loaded = true
            selectAll()
        }
    }

    var loaded = false

    override fun onError() {
        // Clears loading after a failure, so the next scroll asks for the page again.
        scrollListener?.loading = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter = YouTubePresenter(this)
        val categoryString = getString(categoryStringResourceId)
        // Requested before the adapter exists; onVideosLoaded null-checks the adapter, so a page
        // arriving first is still kept in videos.
        presenter.loadCategory(categoryString, false)

        // Initialize video list
        adapter = YouTubeAdapter(requireContext(), videos)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).run {
            layoutManager = linearLayoutManager
            adapter = this@YoutubeFragment.adapter
        }

        // Initialize selection
        selectionTracker = SelectionTracker.Builder<Long>(
                "selection_id",
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView),
                StableIdKeyProvider(requireView().findViewById<RecyclerView>(ViewIds.recyclerView)),
                RecyclerItemLookup(requireView().findViewById<RecyclerView>(ViewIds.recyclerView)),
                StorageStrategy.createLongStorage()).apply {
            // Any key may be selected; there is no per-item restriction.
            withSelectionPredicate(SelectionPredicates.createSelectAnything())
        }.build()

        // Set selection tracker
        adapter?.selectionTracker = selectionTracker

        // Its loading flag is reset by onVideosLoaded and onError, so this one listener is reused
        // for every page.
        scrollListener = PaginationListener(this@YoutubeFragment, linearLayoutManager)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addOnScrollListener(scrollListener as EndlessRecyclerOnScrollListener)

        requireView().findViewById<Button>(ViewIds.playButton).setOnClickListener(unnamed.SelectionClickListener(0, this))
        requireView().findViewById<Button>(ViewIds.allSelectionButton).setOnClickListener(unnamed.SelectionClickListener(1, this))
        requireView().findViewById<Button>(ViewIds.unSelectionButton).setOnClickListener(unnamed.SelectionClickListener(2, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_youtube, container, false)
    }

    override fun onDestroy() {
        // Ends the presenter created in onActivityCreated; as presenter is lateinit, this throws
        // if that method never ran.
        presenter.dispose()
        super.onDestroy()
    }

    fun selectAll() {
        // Selection keys are the item positions
        val positions = videos.mapIndexed { index, _ -> index.toLong() }
        // selectedVideos is emptied here but not filled; only the tracker records the selection.
        selectedVideos.clear()
        // Before onActivityCreated builds the tracker nothing is selected, though selectedVideos
        // is still cleared.
        if (selectionTracker != null) {
            selectionTracker!!.setItemsSelected(positions, true)
            adapter?.notifyDataSetChanged()
        }
    }
}
