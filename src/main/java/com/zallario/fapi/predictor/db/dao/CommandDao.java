/*
 * Reads command rows and, by joining commands to groups on group_id, the name of a command's
 * group; writes come from the base classes.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.predictor.vo.model.Command;

import java.util.List;

@Dao
public abstract class CommandDao extends BaseDataDao1<Command> {

    @Query("SELECT * FROM commands")
    public abstract List<Command> getData();

    @Query("SELECT groups.name FROM commands, groups WHERE commands.id = :command_id AND commands.group_id = groups.id LIMIT 1")
    public abstract String getGroupName(int command_id);

}
