package com.synera.jibu.model.entity

/**
 * A row of the edit-sport list (MainAdapter binds nothing of it).
 */
class EditSportEntity
