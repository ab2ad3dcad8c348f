/*
 * Checks one data-bound item layout as the app's DataBinderMapperImpl handles it. Inflating it
 * yields a binding whose fields are the views found by id. The mapper's direct calls are then
 * checked with views that carry no tag or another layout's tag, and with an empty view array.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.WinningItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data-bound layouts through the app's mapper: views mapped by id, and the mapper's tag rules. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own mapper; the
     * context is Robolectric's application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflatedLayoutIsBoundToItsViews() {
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent false the parent only supplies layout params, which is why the
        // parent is expected to have no children afterwards.
        WinningItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.win_history_itemview, parent, false);
        assertSame(binding.getRoot().findViewById(R.id.winningAmount), binding.winningAmountText);
        assertSame(binding.getRoot().findViewById(R.id.winningNote), binding.winningNoteText);
        // The binding is kept under the R.id.dataBinding tag key, and the view's plain tag is
        // expected to be null afterwards.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        assertNull(binding.getRoot().getTag());
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void mapperKnowsOnlyItsLayoutsAndTheirTags() {
        View untagged = new View(context);
        // For a layout that isn't data-bound the mapper answers null, even for an untagged view.
        assertNull(mapper.getDataBinder(untagged, R.layout.activity_check_user));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(untagged, R.layout.win_history_itemview));
        View wrongTag = new View(context);
        wrongTag.setTag("layout/item_notice_board_0");
        // A tag naming another layout is refused with IllegalArgumentException rather than bound.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(wrongTag, R.layout.win_history_itemview));
        // The array form with no views gives null instead of throwing.
        assertNull(mapper.getDataBinder(new View[0], R.layout.win_history_itemview));
    }
}
