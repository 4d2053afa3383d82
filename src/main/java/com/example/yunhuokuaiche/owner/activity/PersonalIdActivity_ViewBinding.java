/*
 * Connects the views of PersonalIdActivity's layout to that activity's fields and sends taps on
 * four of them to its onViewClicked method, then undoes both on unbind. The constructor looks each
 * view up by id under the source view, casts it to the field's declared type and stores it in the
 * target. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. Construction must come after the layout is set, and unbind may run only
 * once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PersonalIdActivity_ViewBinding implements Unbinder {
  private PersonalIdActivity target;

  private View backRenzhengView;

  private View zmIdView;

  private View fmIdView;

  private View renzhengCommitView;

  @UiThread
  public PersonalIdActivity_ViewBinding(PersonalIdActivity target) {
    // The one-argument form searches the whole window from its decor view, so the content view
    // must already be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalIdActivity_ViewBinding(final PersonalIdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent, so a layout without back_renzheng fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    backRenzhengView = view;
    // After a click, DebouncingOnClickListener drops further clicks until the main thread runs the
    // re-enable it posts, so a double tap calls onViewClicked once. All four views share that one
    // method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zm_id, "field 'zmId' and method 'onViewClicked'");
    target.zmId = Utils.castView(view, R.id.zm_id, "field 'zmId'", ImageView.class);
    zmIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_id, "field 'fmId' and method 'onViewClicked'");
    target.fmId = Utils.castView(view, R.id.fm_id, "field 'fmId'", ImageView.class);
    fmIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_commit, "field 'renzhengCommit' and method 'onViewClicked'");
    target.renzhengCommit = Utils.castView(view, R.id.renzheng_commit, "field 'renzhengCommit'", Button.class);
    renzhengCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalIdActivity target = this.target;
    // Clearing target before anything else makes a second call throw here instead of nulling
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.zmId = null;
    target.fmId = null;
    target.renzhengCommit = null;

    // Removing each listener releases the anonymous class that captured the activity, so the views
    // no longer keep it reachable.
    backRenzhengView.setOnClickListener(null);
    backRenzhengView = null;
    zmIdView.setOnClickListener(null);
    zmIdView = null;
    fmIdView.setOnClickListener(null);
    fmIdView = null;
    renzhengCommitView.setOnClickListener(null);
    renzhengCommitView = null;
  }
}
