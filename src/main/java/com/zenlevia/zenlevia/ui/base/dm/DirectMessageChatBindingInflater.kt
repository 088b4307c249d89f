/*
 * Exposes FragmentDirectMessageChatBinding.inflate as a singleton function object of type
 * (LayoutInflater) -> binding, so it can be passed wherever an inflater function is expected;
 * invoke delegates straight to inflate.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.view.LayoutInflater

import com.zenlevia.zenlevia.databinding.FragmentDirectMessageChatBinding

import kotlin.jvm.internal.FunctionReferenceImpl

private typealias FragmentDirectMessageChatBindingInflater =
    (LayoutInflater) -> FragmentDirectMessageChatBinding

/**
 * The superclass arguments describe the referenced function: arity 1, owner class, name and JVM
 * signature.
 */
internal object DirectMessageChatBindingInflater :
    FunctionReferenceImpl(
        1,
        FragmentDirectMessageChatBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/zenlevia/zenlevia/databinding/FragmentDirectMessageChatBinding;",
        0
    ),
    FragmentDirectMessageChatBindingInflater {
    override fun invoke(p1: LayoutInflater): FragmentDirectMessageChatBinding {
        return FragmentDirectMessageChatBinding.inflate(p1)
    }
}
