/*
 * Pairs a BaseModel subtype's Class object with a file name string.
 */
package com.zallario.fapi.predictor.vo.utils

import com.zallario.fapi.predictor.vo.model.BaseModel

/**
 * Both properties are open, so subclasses may override either value.
 */
open class RepoInfo<ObjectType : BaseModel>(
    open val objectClass: Class<ObjectType>,
    open val fileName: String
)
