package com.synera.jibu.model.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class MainActViewModel :InlandBaseViewModel<Any>() {
    fun attach (activity: AppCompatActivity){
    }
}
