/*
 * Declares an empty ViewModel that holds no state and has no methods.
 */
package com.synera.jibu.model.viewmodel

import androidx.lifecycle.ViewModel

class FragmentFadsWebViewModel: ViewModel() {
}
