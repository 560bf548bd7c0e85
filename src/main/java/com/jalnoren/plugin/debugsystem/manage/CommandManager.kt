/*
 * Holds the debug command pages in one eagerly built instance. Its single page has no commands, so
 * CommandFragment shows an empty list.
 */
package com.jalnoren.plugin.debugsystem.manage

/**
 * 描述：调试命令页管理
 */
class CommandManager private constructor() {

    /**
     * 命令页，至少一页；本应用没有注册调试命令
     */
    val commandPages: List<CommandPage> = listOf(CommandPage("命令"))

    class CommandPage(val title: String, val commands: List<String> = emptyList())

    companion object {
        private val instance = CommandManager()

        fun getInstance() = instance
    }
}
