/*
 * Robolectric tests of the spring-gala programme list, which reuse the idle screen's row-reading
 * and long-press helpers. The list starts with three seeded programmes. Editing a row through
 * NewYearEditActivity refuses an empty actor, and a saved change shows once the list resumes.
 * Copying a row adds an independent row next to it, so editing one leaves the other with its
 * seeded actor, and deleting it brings the count back to three.
 */
package com.garnevex.wbx.newyear;

import static com.garnevex.wbx.newyear.NewYearIdleActivityTest.longPressAndChoose;
import static com.garnevex.wbx.newyear.NewYearIdleActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.WeChat.micro.believe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewYearToSpringActivityTest {
	private ActivityController<NewYearToSpringActivity> controller;
	private NewYearToSpringActivity activity;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		NewYearEditActivity.mCallMessage = null;
		NewYearEditActivity.mProgram = null;
		controller = Robolectric.buildActivity(NewYearToSpringActivity.class).setup();
		activity = controller.get();
		list = activity.findViewById(R.id.list_view);
	}

	/** Opens the editor on a row, sets its actor and saves. */
	private NewYearEditActivity editActor(int position, String actor) {
		list.performItemClick(list.getChildAt(position), position, position);
		Intent edit = shadowOf(activity).getNextStartedActivity();
		NewYearEditActivity editor = Robolectric.buildActivity(NewYearEditActivity.class, edit).setup().get();
		editor.actorEdit.setText(actor);
		// Callers check isFinishing on the returned editor to tell a saved edit from a refused
		// one.
		editor.findViewById(R.id.save_text).performClick();
		return editor;
	}

	@Test
	public void seededProgrammesAreEditedAndEmptyActorIsRefused() {
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("歌曲串烧", rowText(list, 0, R.id.type_tv));
		assertEquals("晒红包", rowText(list, 2, R.id.name_tv));

		NewYearEditActivity refused = editActor(1, "");
		assertEquals("有内容为空", ShadowToast.getTextOfLatestToast());
		assertFalse(refused.isFinishing());
		// A refused save keeps the editor's other fields as they were loaded, here the content of
		// row 1.
		assertEquals("猴年耍猴", refused.contentEdit.getText().toString());

		assertTrue(editActor(1, "春晚合唱团").isFinishing());
		controller.pause().resume();
		assertEquals("春晚合唱团", rowText(list, 1, R.id.actor_tv));
	}

	@Test
	public void copyIsARowOfItsOwnAndDeleteRemovesIt() {
		// After the copy, positions 1 and 2 hold separate rows, so editing position 1 leaves
		// position 2 with the seeded actor.
		longPressAndChoose(list, 1, 0);
		assertEquals(4, list.getAdapter().getCount());
		assertTrue(editActor(1, "春晚合唱团").isFinishing());
		controller.pause().resume();
		assertEquals("春晚合唱团", rowText(list, 1, R.id.actor_tv));
		assertEquals("微不信歌舞团", rowText(list, 2, R.id.actor_tv));

		// Deleting position 1 removes the edited row, and the untouched row moves up into its
		// place.
		longPressAndChoose(list, 1, 1);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("微不信歌舞团", rowText(list, 1, R.id.actor_tv));
	}
}
