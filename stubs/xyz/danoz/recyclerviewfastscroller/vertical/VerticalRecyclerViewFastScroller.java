// Stand-in for RecyclerViewFastScroller's vertical scroller (the served 0.1.3 is built on the old
// support library, not AndroidX): a handle that follows the list and scrolls it when dragged, and
// shows the section of the first visible item when the adapter is a SectionIndexer.
package xyz.danoz.recyclerviewfastscroller.vertical;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;

public class VerticalRecyclerViewFastScroller extends FrameLayout {

    private final View handle;
    private RecyclerView recyclerView;
    private SectionTitleIndicator<Object> sectionIndicator;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
            float progress = range <= 0 ? 0 : view.computeVerticalScrollOffset() / (float) range;
            handle.setTranslationY(progress * (getHeight() - handle.getHeight()));
            showSection(firstVisiblePosition());
        }
    };

    public VerticalRecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        // Fixed 48 dp grey handle; the library's bar and handle attributes are not read.
        addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @SuppressWarnings("unchecked")
    public void setSectionIndicator(SectionTitleIndicator<?> sectionIndicator) {
        this.sectionIndicator = (SectionTitleIndicator<Object>) sectionIndicator;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (sectionIndicator != null) {
                sectionIndicator.setVisibility(INVISIBLE);
            }
            return true;
        }
        float progress = Math.max(0, Math.min(1, event.getY() / getHeight()));
        int position = Math.round(progress * (recyclerView.getAdapter().getItemCount() - 1));
        recyclerView.scrollToPosition(position);
        if (sectionIndicator != null) {
            // The bubble is shown but not moved with the handle, unlike the library's indicator,
            // which follows the touch.
            sectionIndicator.setVisibility(VISIBLE);
        }
        showSection(position);
        return true;
    }

    private int firstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : RecyclerView.NO_POSITION;
    }

    private void showSection(int position) {
        if (sectionIndicator == null || position == RecyclerView.NO_POSITION
                || !(recyclerView.getAdapter() instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) recyclerView.getAdapter();
        Object[] sections = indexer.getSections();
        int section = indexer.getSectionForPosition(position);
        if (sections != null && section >= 0 && section < sections.length) {
            sectionIndicator.setSection(sections[section]);
        }
    }
}
