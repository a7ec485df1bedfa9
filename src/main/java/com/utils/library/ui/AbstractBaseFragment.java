/*
 * Runs the setup every page repeats, in lifecycle order. onAttach caches the context and activity,
 * onCreate builds the view model when the named class is concrete, onCreateView inflates the
 * binding, and onViewCreated hands off to onFragmentViewCreated. The progress dialog is made on
 * first request and then reused, and dismissProgress does nothing if it was never made.
 */
package com.utils.library.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Modifier;

import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog;

/**
 * Base of the app's pages: the binding the page inflates, its view model (scoped to the page), the host activity,
 * a progress dialog, and one click handler for the views the page registers.
 */
public abstract class AbstractBaseFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment
    implements View.OnClickListener {
  /**
   * Null until onCreateView runs, so getBinding() returns null if called before that.
   */
  protected VB _binding;
  protected VM mViewmodel;
  protected Activity mActivity;
  protected Context mContext;
  private SimpleCircleProgressDialog progressDialog;

  protected abstract Class<VM> getViewModel();

  protected abstract VB getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup);

  protected abstract void onFragmentViewCreated(View view, @Nullable Bundle savedInstanceState);

  public VB getBinding() {
    return _binding;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    mContext = context;
    // Taken right after super.onAttach, when requireActivity can return the host activity.
    mActivity = requireActivity();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pages with no view model of their own name the abstract ViewModel.
    if (!Modifier.isAbstract(getViewModel().getModifiers())) {
      // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
      // changes but is not shared with the activity or with sibling fragments.
      mViewmodel = new ViewModelProvider(this).get(getViewModel());
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    _binding = getBinding(inflater, container);
    return _binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Subclasses put their view setup in onFragmentViewCreated, so the superclass's work always
    // runs first.
    onFragmentViewCreated(view, savedInstanceState);
  }

  @Override
  public void onClick(View v) {
  }

  /**
   * Every view passed here routes to onClick, which is empty in this class; a subclass must
   * override onClick for these clicks to do anything.
   */
  protected void setViewClickListener(View... views) {
    for (View view : views) {
      view.setOnClickListener(this);
    }
  }

  public SimpleCircleProgressDialog getProgressDialog() {
    if (progressDialog == null) {
      progressDialog = new SimpleCircleProgressDialog(requireContext());
    }
    return progressDialog;
  }

  protected void dismissProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
